// Stands in for the WiEngine 2D engine (com.wiyun.engine): the node that holds a Box2D world (here JBox2D's) and steps it each frame.
package com.wiyun.engine.box2d;

import com.wiyun.engine.box2d.dynamics.World;
import com.wiyun.engine.nodes.Node;

public class Box2D extends Node {
	/** One fixed scale: 32 pixels a meter, so a 480-pixel screen is 15 m wide. */
	private static final float METER_PIXELS = 32;

	private final World world = new World();
	private Box2DRender render;
	private boolean debugDraw;

	public static Box2D make() {
		return new Box2D();
	}

	public World a() {
		return world;
	}

	public void setDebugDraw(boolean debugDraw) {
		this.debugDraw = debugDraw;
	}

	public void setBox2DRender(Box2DRender render) {
		this.render = render;
	}

	public float getMeterPixels() {
		return METER_PIXELS;
	}

	public float pixel2Meter(float pixels) {
		return pixels / METER_PIXELS;
	}

	public float meter2Pixel(float meters) {
		return meters * METER_PIXELS;
	}

	public void step(float delta) {
		world.step(delta, 10, 10);
	}
}
