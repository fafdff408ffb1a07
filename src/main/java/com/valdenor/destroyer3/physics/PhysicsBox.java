/*
 * Wraps one textured Box2D body made of a single box fixture. The constructor turns level pixel
 * coordinates into meters and a degree angle into radians, and createBody then builds the body.
 * createBody gives the fixture the friction, density and restitution held in materialMix and binds
 * the texture through the render. The type code and the body are public so LevelLoader can
 * register, look up and push them.
 */
package com.valdenor.destroyer3.physics;

import com.valdenor.destroyer3.config.GameConstants;
import com.valdenor.destroyer3.level.Vec3;
import com.wiyun.engine.box2d.Box2D;
import com.wiyun.engine.box2d.Box2DRender;
import com.wiyun.engine.box2d.collision.PolygonShape;
import com.wiyun.engine.box2d.dynamics.Body;
import com.wiyun.engine.box2d.dynamics.BodyDef;
import com.wiyun.engine.box2d.dynamics.Fixture;
import com.wiyun.engine.box2d.dynamics.FixtureDef;
import com.wiyun.engine.box2d.dynamics.World;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYPoint;

public class PhysicsBox
{
    public int type;
    public Body body;
    private WYPoint[] corners;
    private WYPoint anchor;

    /**
     * xPos and yPos are pixel offsets from GameConstants' start point, and halfSize is in meters.
     */
    public PhysicsBox(int type, int angle, int startCount, int xPos, int yPos, WYPoint halfSize, WYPoint anchor,
        Vec3 materialMix, int textureResId, World world, Box2DRender render, Box2D physicsWorld)
    {
        this.type = type;

        corners = new WYPoint[4];
        corners[0] = WYPoint.make(-halfSize.x, halfSize.y);
        // corners[1] is the caller's halfSize object itself, so it shares the value cached in
        // LevelLoader.halfSizes.
        corners[1] = halfSize;
        corners[2] = WYPoint.make(halfSize.x, -halfSize.y);
        corners[3] = WYPoint.make(-halfSize.x, -halfSize.y);

        // Converts degrees to radians with the sign flipped, so a spawn angle of 90 becomes -π/2
        // and positive level angles turn the body clockwise.
        float radians = (float) Math.PI * (angle / -180f);

        createBody(radians,
                physicsWorld.pixel2Meter(GameConstants.getStartX() + xPos), physicsWorld.pixel2Meter(GameConstants.getStartY() + yPos), textureResId, halfSize,
                materialMix, world, render
        );
        this.anchor = anchor;
    }

    private void createBody(float angle, float xPos, float yPos, int imageResId, WYPoint halfSize,
        Vec3 materialMix, World world, Box2DRender render)
    {
        Texture2D texture = Texture2D.makePNG(imageResId);
        BodyDef bodyDef = BodyDef.make();
        bodyDef.setType(2);
        bodyDef.setAngle(angle);
        bodyDef.setPosition(xPos, yPos);
        if (0 != angle)
        {
            com.wwcd.util.Debugger.Log2.log(getClass(), "angle", angle);
        }
        this.body = world.a(bodyDef);

        FixtureDef fixtureDef = FixtureDef.make();
        PolygonShape shape = PolygonShape.make();
        shape.setAsBox(halfSize.x, halfSize.y);
        fixtureDef.setShape(shape);

        // materialMix packs the material as x = density, y = restitution and z = friction.
        fixtureDef.setFriction(materialMix.z);
        fixtureDef.setDensity(materialMix.x);
        fixtureDef.setRestitution(materialMix.y);

        Fixture fixture = body.createFixture(fixtureDef);
        // The defs only serve as templates for creation, so they are freed once the body and
        // fixture exist.
        fixtureDef.destroy();
        bodyDef.destroy();

        // Binding the texture to the fixture lets the render draw it along with the body.
        render.bindTexture(fixture, texture);
    }

}
