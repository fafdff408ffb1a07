// Stands in for the WiEngine 2D engine (com.wiyun.engine): a Box2D edge, held as JBox2D's.
package com.wiyun.engine.box2d.collision;

import org.jbox2d.common.Vec2;

public class EdgeShape extends Shape {
	private final org.jbox2d.collision.shapes.EdgeShape shape = new org.jbox2d.collision.shapes.EdgeShape();

	public static EdgeShape make() {
		return new EdgeShape();
	}

	public void setEndpoints(float x1, float y1, float x2, float y2) {
		shape.set(new Vec2(x1, y1), new Vec2(x2, y2));
	}

	@Override
	public org.jbox2d.collision.shapes.Shape getShape() {
		return shape;
	}
}
