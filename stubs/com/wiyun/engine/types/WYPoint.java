// Stands in for the WiEngine 2D engine (com.wiyun.engine): a point or vector.
package com.wiyun.engine.types;

public class WYPoint {
	public float x;
	public float y;

	public static WYPoint make(float x, float y) {
		WYPoint p = new WYPoint();
		p.x = x;
		p.y = y;
		return p;
	}

	public static float distance(WYPoint a, WYPoint b) {
		return (float) Math.hypot(a.x - b.x, a.y - b.y);
	}

	public static WYPoint mul(WYPoint p, float s) {
		return make(p.x * s, p.y * s);
	}

	public static WYPoint normalize(WYPoint p) {
		return mul(p, 1 / (float) Math.hypot(p.x, p.y));
	}
}
