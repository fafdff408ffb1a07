// Stands in for the WiEngine 2D engine (com.wiyun.engine): a button as large as its normal image; a touch on it calls its target's named method.
package com.wiyun.engine.nodes;

import com.wiyun.engine.utils.TargetSelector;

public class Button extends Node {
	private TargetSelector selector;

	/**
	 * The selected and disabled images are ignored here, unlike WiEngine, which shows them when
	 * the button is pressed or disabled.
	 */
	public static Button make(Node normal, Node selected, Node disabled, Object target, String method) {
		Button b = new Button();
		b.width = normal.getWidth();
		b.height = normal.getHeight();
		b.selector = new TargetSelector(target, method, new Object[0]);
		return b;
	}

	void click() {
		selector.invoke(0);
	}
}
