// Stands in for the WiEngine 2D engine (com.wiyun.engine): a Box2D body; one object stands for each JBox2D body (kept in its user data).
package com.wiyun.engine.box2d.dynamics;

import com.wiyun.engine.types.WYPoint;

import org.jbox2d.common.Vec2;

public class Body {
	final org.jbox2d.dynamics.Body body;

	Body(org.jbox2d.dynamics.Body body) {
		this.body = body;
		body.setUserData(this);
	}

	public Fixture createFixture(FixtureDef def) {
		return new Fixture(body.createFixture(def.def));
	}

	public float getMass() {
		return body.getMass();
	}

	public WYPoint getWorldCenter() {
		Vec2 c = body.getWorldCenter();
		return WYPoint.make(c.x, c.y);
	}

	public void applyForce(WYPoint force, WYPoint point) {
		body.applyForce(new Vec2(force.x, force.y), new Vec2(point.x, point.y));
	}

	/** 0 static, 1 kinematic, 2 dynamic. */
	public int getType() {
		return body.getType().ordinal();
	}
}
