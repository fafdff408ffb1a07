// Stands in for the WiEngine 2D engine (com.wiyun.engine): a Box2D shape, held as JBox2D's.
package com.wiyun.engine.box2d.collision;

public abstract class Shape {
	public abstract org.jbox2d.collision.shapes.Shape getShape();
}
