// Stands in for the WiEngine 2D engine (com.wiyun.engine): scales a node from one scale to another over a duration.
package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

public class ScaleTo extends Action {
	private float from;
	private float to;

	private ScaleTo(float duration, float from, float to) {
		super(duration);
		this.from = from;
		this.to = to;
	}

	public static ScaleTo make(float duration, float from, float to) {
		return new ScaleTo(duration, from, to);
	}

	@Override
	protected void update(Node target, float percent) {
		target.setScale(from + (to - from) * percent);
	}
}
