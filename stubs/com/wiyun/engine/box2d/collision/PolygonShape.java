// Stands in for the WiEngine 2D engine (com.wiyun.engine): a Box2D polygon, held as JBox2D's.
package com.wiyun.engine.box2d.collision;

public class PolygonShape extends Shape {
	private final org.jbox2d.collision.shapes.PolygonShape shape = new org.jbox2d.collision.shapes.PolygonShape();

	public static PolygonShape make() {
		return new PolygonShape();
	}

	public void setAsBox(float halfWidth, float halfHeight) {
		shape.setAsBox(halfWidth, halfHeight);
	}

	@Override
	public org.jbox2d.collision.shapes.Shape getShape() {
		return shape;
	}
}
