// Stands in for the WiEngine 2D engine (com.wiyun.engine): a Box2D fixture definition, held as JBox2D's.
package com.wiyun.engine.box2d.dynamics;

import com.wiyun.engine.box2d.collision.Shape;

public class FixtureDef {
	final org.jbox2d.dynamics.FixtureDef def = new org.jbox2d.dynamics.FixtureDef();

	public static FixtureDef make() {
		return new FixtureDef();
	}

	public void setShape(Shape shape) {
		def.shape = shape.getShape();
	}

	public void setDensity(float density) {
		def.density = density;
	}

	public void setRestitution(float restitution) {
		def.restitution = restitution;
	}

	public void setFriction(float friction) {
		def.friction = friction;
	}

	/** Nothing to free: the Java heap holds the definition. */
	public void destroy() {
	}
}
