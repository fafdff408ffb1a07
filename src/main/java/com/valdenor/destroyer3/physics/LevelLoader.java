/*
 * Turns a level's spawn list into Box2D bodies and keeps a static registry of them for lookups,
 * blasts and removals. loadLevel fills the halfSizes cache on its first call, resets all shared
 * state and then walks the spawns. Indices 36 and 37 become the two player bodies; every other
 * index is sorted by categoryOf into a material and texture and stored in boxesByBody under its
 * body. applyBlast, getBox and removeBox all work on whatever the most recent loadLevel built.
 */
package com.valdenor.destroyer3.physics;

import com.valdenor.destroyer3.R;
import com.valdenor.destroyer3.level.GameConfig;
import com.valdenor.destroyer3.level.Spawn;
import com.wiyun.engine.box2d.Box2D;
import com.wiyun.engine.box2d.Box2DRender;
import com.wiyun.engine.box2d.dynamics.Body;
import com.wiyun.engine.box2d.dynamics.World;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.utils.ResolutionIndependent;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;

public class LevelLoader
{
    /**
     * Holds the non-player block bodies from the last loadLevel; player bodies are never put here,
     * which is why applyBlast pushes them separately.
     */
    private static HashMap<Body, PhysicsBox> boxesByBody = new HashMap<Body, PhysicsBox>();

    /**
     * Holds only category-2 bodies and stays null until a level contains one, so readers must
     * check for null.
     */
    public static HashSet<Body> rollerBodies = null;
    /**
     * Set from blockIndex 36, as player2 is from 37, and null if the level has no such spawn; a
     * second spawn with the same index replaces the reference.
     */
    public static PhysicsBox player1 = null;
    public static PhysicsBox player2 = null;

    /**
     * Reset to false by each loadLevel; nothing in this class sets it to true.
     */
    public static boolean playerLanded = false;

    /**
     * Half extents in meters for block indices 0 to 38, computed with the first loadLevel's
     * physics scale and reused after that.
     */
    private static WYPoint[] halfSizes = null;

    private static int spareCounter = 0;

    /**
     * Maps a block index to the type code that picks anchor and material in loadLevel: 0-7 give 1,
     * 8-16 give 0, 17-25 give 5, 26-30 give 4, 31-35 give 2, and 36 and above give 3. The checks
     * run top down, so a negative index also gives 1. Example: index 20 fails the first two tests
     * and returns 5.
     */
    public static int categoryOf(int blockIndex)
    {
        if (blockIndex <= 7)
            return 1;
        else if (blockIndex <= 16)
            return 0;
        else if (blockIndex <= 25)
            return 5;
        else if (blockIndex <= 30)
            return 4;
        else if (blockIndex <= 35)
            return 2;
        else
            return 3;
    }

    /**
     * Returns null for bodies not in the registry, which includes both player bodies.
     */
    public static synchronized PhysicsBox getBox(Body body)
    {
        return boxesByBody.get(body);
    }

    /**
     * Pushes the body away from point, with a force that falls linearly to zero at
     * GameConfig.blastRadius. With a limit of 100 and a distance of 25, the body gets 0.75 times
     * force. The body's centre is converted to pixels so it can be compared with point.
     */
    private static void applyRadialForce(Box2D physicsWorld, Body body, WYPoint point, float force)
    {
        WYPoint bodyPos = body.getWorldCenter();
        // Converted because point and blastRadius are compared in pixels while the body centre
        // comes back in meters.
        float bodyX = physicsWorld.meter2Pixel(bodyPos.x);
        float bodyY = physicsWorld.meter2Pixel(bodyPos.y);
        float distance = WYPoint.distance(point, WYPoint.make(bodyX, bodyY));

        // Bodies at or beyond the radius get no force, so ratio stays above 0 and at most 1.
        if (distance < GameConfig.blastRadius)
        {
            float ratio = (GameConfig.blastRadius - distance) / GameConfig.blastRadius;
            // The unit vector from point toward the body, scaled by force times ratio, pushes the
            // body straight away from the blast.
            WYPoint dir = WYPoint.mul(WYPoint.normalize(WYPoint.make(bodyX - point.x, bodyY - point.y)), force * ratio);
            // Applied at the centre of mass, so the push moves the body without turning it.
            body.applyForce(dir, bodyPos);
        }
    }

    /**
     * Pushes every registered block, plus each player that exists, away from point; blocks already
     * dropped through removeBox are skipped.
     */
    public static void applyBlast(Box2D physicsWorld, WYPoint point, float force)
    {
        for (PhysicsBox box : boxesByBody.values())
        {
            applyRadialForce(physicsWorld, box.body, point, force);
        }
        if (player1 != null)
        {
           applyRadialForce(physicsWorld, player1.body, point, force);
        }
        if (player2 != null)
        {
           applyRadialForce(physicsWorld, player2.body, point, force);
        }
    }

    /**
     * spawns must hold only Spawn objects or the cast throws ClassCastException; world, render and
     * physicsWorld go unchanged into every PhysicsBox.
     */
    public static void loadLevel(LinkedList spawns, World world, Box2DRender render, Box2D physicsWorld)
    {
        // Computed only once, so later levels reuse these sizes even if physicsWorld uses another
        // pixel-to-meter scale.
        if (null == halfSizes)
        {
            // One grid unit is 30dp, halved to give a half extent: a block two units wide spans
            // 60dp, so its half width is 30dp before conversion to meters.
            float onepix30 = ResolutionIndependent.resolveDp(30f)/2;
            float twopix30 = ResolutionIndependent.resolveDp(60f)/2;
            float threepix30 = ResolutionIndependent.resolveDp(90f)/2;
            float fourpix30 = ResolutionIndependent.resolveDp(120f)/2;
            float fivepix30 = ResolutionIndependent.resolveDp(150f)/2;
            // Player pieces use a narrower, taller size of 26dp by 40dp, so their half extents are
            // 13dp by 20dp.
            float onepix26 = ResolutionIndependent.resolveDp(26f)/2;
            float onepix40 = ResolutionIndependent.resolveDp(40f)/2;

            // pixel2Meter turns each half extent into meters for the table below. For example,
            // entry 6 is (three, two), a 90dp by 60dp block.
            float one = physicsWorld.pixel2Meter(onepix30);
            float two = physicsWorld.pixel2Meter(twopix30);
            float three = physicsWorld.pixel2Meter(threepix30);
            float four = physicsWorld.pixel2Meter(fourpix30);
            float five = physicsWorld.pixel2Meter(fivepix30);
            float oneNarrow = physicsWorld.pixel2Meter(onepix26);
            float oneHigh = physicsWorld.pixel2Meter(onepix40);

            // half extents in meters, indexed by block type
            halfSizes = new WYPoint[]{
                    WYPoint.make(one, one),
                    WYPoint.make(two, one),
                    WYPoint.make(three, one),
                    WYPoint.make(four, one),
                    WYPoint.make(five, one),
                    WYPoint.make(two, two),
                    WYPoint.make(three, two),
                    WYPoint.make(four, two),
                    WYPoint.make(one, one),
                    WYPoint.make(two, one),
                    WYPoint.make(three, one),
                    WYPoint.make(four, one),
                    WYPoint.make(five, one),
                    WYPoint.make(two, two),
                    WYPoint.make(three, two),
                    WYPoint.make(four, two),
                    WYPoint.make(five, two),
                    WYPoint.make(three, two),
                    WYPoint.make(four, two),
                    WYPoint.make(five, two),
                    WYPoint.make(one, one),
                    WYPoint.make(two, one),
                    WYPoint.make(three, one),
                    WYPoint.make(four, one),
                    WYPoint.make(five, one),
                    WYPoint.make(two, two),
                    WYPoint.make(five, one),
                    WYPoint.make(one, one),
                    WYPoint.make(two, one),
                    WYPoint.make(three, one),
                    WYPoint.make(four, one),
                    WYPoint.make(five, one),
                    WYPoint.make(one, one),
                    WYPoint.make(two, one),
                    WYPoint.make(three, one),
                    WYPoint.make(four, one),
                    WYPoint.make(oneNarrow, oneHigh),
                    WYPoint.make(oneNarrow, oneHigh),
                    WYPoint.make(five, two),
            };
        }

        // Resets all shared state before spawning, so blasts and lookups see only this level's
        // bodies; clearing drops references only and does nothing to bodies already in a world.
        playerLanded = false;
        boxesByBody.clear();
        rollerBodies = null;

        player2 = null;
        player1 = null;

        for (Object spawnObj : spawns)
        {
            Spawn spawn = (Spawn) spawnObj;
            // Players get type 3, anchor1 and the default material, and continue past the
            // registry, so getBox never finds them.
            if (36 == spawn.blockIndex)
            {
                player1 = new PhysicsBox(3,
                        spawn.angle,
                        spawn.kind,
                        spawn.xPos,
                        spawn.yPos,
                        halfSizes[36], // half size
                        GameConfig.anchor1,
                        GameConfig.paramsDefault,
                        R.drawable.player1,
                        world,
                        render,
                        physicsWorld
                );
                continue;
            }
            else if (37 == spawn.blockIndex)
            {
                player2 = new PhysicsBox(3,
                        spawn.angle,
                        spawn.kind,
                        spawn.xPos,
                        spawn.yPos,
                        halfSizes[37], // half size
                        GameConfig.anchor1,
                        GameConfig.paramsDefault,
                        R.drawable.player2,
                        world,
                        render,
                        physicsWorld
                );
                continue;
            }

            // Example: blockIndex 9 gives type 0, texture ccc_1x2 and half size (two, one), so the
            // type-0 branch builds a 60dp by 30dp body with paramsIron.
            int type = categoryOf(spawn.blockIndex);
            int img = textureForBlock(spawn.blockIndex);

            // spawn.blockIndex must be 0-38 here, or the lookup throws.
            WYPoint halfSize = halfSizes[spawn.blockIndex];
            PhysicsBox box = null;
            // Every value categoryOf can return has a case, so box is non-null whenever the loop
            // reaches the put below.
            switch (type)
            {
                case 1:
                    {
                        box = new PhysicsBox(type,
                                spawn.angle,
                                spawn.kind,
                                spawn.xPos,
                                spawn.yPos,
                                halfSize, // half size
                                GameConfig.anchor2,
                                GameConfig.paramsWood,
                                img,
                                world,
                                render,
                                physicsWorld
                        );
                    }
                    break;
                case 0:
                    box = new PhysicsBox(type,
                            spawn.angle,
                            spawn.kind,
                            spawn.xPos,
                            spawn.yPos,
                            halfSize, // half size
                            GameConfig.anchor4,
                            GameConfig.paramsIron,
                            img,
                            world,
                            render,
                            physicsWorld
                    );
                    break;
                case 2:
                        box = new PhysicsBox(type,
                                spawn.angle,
                                spawn.kind,
                                spawn.xPos,
                                spawn.yPos,
                                halfSize, // half size
                                GameConfig.anchor3,
                                GameConfig.paramsBalloon,
                                img,
                                world,
                                render,
                                physicsWorld
                        );
                        // Category-2 bodies are also tracked in rollerBodies, which is created for
                        // the first one.
                        if (null == rollerBodies)
                        {
                            rollerBodies = new HashSet<Body>();
                        }
                        rollerBodies.add(box.body);
                    break;
                // Type 3 creates no body and skips the registry; after the player checks above,
                // this covers index 38 and higher.
                case 3:
                    continue;
                case 4:
                    {
                        box = new PhysicsBox(type,
                                spawn.angle,
                                spawn.kind,
                                spawn.xPos,
                                spawn.yPos,
                                halfSize, // half size
                                GameConfig.anchor5,
                                GameConfig.paramsTnt,
                                img,
                                world,
                                render,
                                physicsWorld
                        );
                    }
                    break;
                case 5:
                        box = new PhysicsBox(type,
                                spawn.angle,
                                spawn.kind,
                                spawn.xPos,
                                spawn.yPos,
                                halfSize, // half size
                                GameConfig.anchor6,
                                GameConfig.paramsTyre,
                                img,
                                world,
                                render,
                                physicsWorld
                        );
                    break;
            }
            // Keyed by body, so getBox and removeBox can go from a Box2D body back to its
            // PhysicsBox.
            boxesByBody.put(box.body, box);

        }
    }

    /**
     * Returns the drawable for a block index, or -1 for any index not listed, which means 36, 37
     * and anything outside 0 to 38. loadLevel never calls it for 36 or 37 because it handles
     * players first.
     */
    public static int textureForBlock(int blockIndex)
    {
        int res = -1;
        switch (blockIndex)
                {
                    case 0:
                        res = R.drawable.fff_1x1;
                        break;
                    case 1:
                        res = R.drawable.fff_1x2;
                        break;
                    case 2:
                        res = R.drawable.fff_1x3;
                        break;
                    case 3:
                        res = R.drawable.fff_1x4;
                        break;
                    case 4:
                        res = R.drawable.fff_1x5;
                        break;
                    case 5:
                        res = R.drawable.fff_2x2;
                        break;
                    case 6:
                        res = R.drawable.fff_2x3;
                        break;
                    case 7:
                        res = R.drawable.fff_2x4;
                        break;
                    case 8:
                        res = R.drawable.ccc_1x1;
                        break;
                    case 9:
                        res = R.drawable.ccc_1x2;
                        break;
                    case 10:
                        res = R.drawable.ccc_1x3;
                        break;
                    case 11:
                        res = R.drawable.ccc_1x4;
                        break;
                    case 12:
                        res = R.drawable.ccc_1x5;
                        break;
                    case 13:
                        res = R.drawable.ccc_2x2;
                        break;
                    case 14:
                        res = R.drawable.ccc_2x3;
                        break;
                    case 15:
                        res = R.drawable.ccc_2x4;
                        break;
                    case 16:
                        res = R.drawable.ccc_2x5;
                        break;
                    case 17:
                        res = R.drawable.eee_2x3;
                        break;
                    case 18:
                        res = R.drawable.eee_2x4;
                        break;
                    case 19:
                        res = R.drawable.eee_2x5;
                        break;
                    case 20:
                        res = R.drawable.eee_1x1;
                        break;
                    case 21:
                        res = R.drawable.eee_1x2;
                        break;
                    case 22:
                        res = R.drawable.eee_1x3;
                        break;
                    case 23:
                        res = R.drawable.eee_1x4;
                        break;
                    case 24:
                        res = R.drawable.eee_1x5;
                        break;
                    case 25:
                        res = R.drawable.eee_2x2;
                        break;
                    case 26:
                        res = R.drawable.bbb_1x5;
                        break;
                    case 27:
                        res = R.drawable.bbb_1x1;
                        break;
                    case 28:
                        res = R.drawable.bbb_1x2;
                        break;
                    case 29:
                        res = R.drawable.bbb_1x3;
                        break;
                    case 30:
                        res = R.drawable.bbb_1x4;
                        break;
                    case 31:
                        res = R.drawable.ddd_1x5;
                        break;
                    case 32:
                        res = R.drawable.ddd_1x1;
                        break;
                    case 33:
                        res = R.drawable.ddd_1x2;
                        break;
                    case 34:
                        res = R.drawable.ddd_1x3;
                        break;
                    case 35:
                        res = R.drawable.ddd_1x4;
                        break;
                    case 38:
                        res = R.drawable.fff_2x5;
                        break;
                }
        return res;
    }



    /**
     * Removing an unknown body changes nothing, and player1 and player2 stay set because players
     * are never in either collection.
     */
    public synchronized static void removeBox(Body body)
    {
        boxesByBody.remove(body);
        if (null != rollerBodies)
        {
            rollerBodies.remove(body);
        }
    }

}
