// Stands in for the WiEngine 2D engine (com.wiyun.engine): a Box2D body definition, held as JBox2D's.
package com.wiyun.engine.box2d.dynamics;

import org.jbox2d.dynamics.BodyType;

public class BodyDef {
	final org.jbox2d.dynamics.BodyDef def = new org.jbox2d.dynamics.BodyDef();

	public static BodyDef make() {
		return new BodyDef();
	}

	/** 0 static, 1 kinematic, 2 dynamic, as in Box2D. */
	public void setType(int type) {
		def.type = BodyType.values()[type];
	}

	public void setAngle(float angle) {
		def.angle = angle;
	}

	public void setPosition(float x, float y) {
		def.position.set(x, y);
	}

	/** Nothing to free: the Java heap holds the definition. */
	public void destroy() {
	}
}
