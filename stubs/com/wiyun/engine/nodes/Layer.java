// Stands in for the WiEngine 2D engine (com.wiyun.engine): a window-sized node that may take touches.
package com.wiyun.engine.nodes;

import android.view.MotionEvent;

import com.wiyun.engine.types.WYSize;

public class Layer extends Node {
	boolean touchEnabled;

	public Layer() {
		WYSize size = Director.getInstance().getWindowSize();
		width = size.width;
		height = size.height;
		setAnchorPercent(0, 0);
	}

	public void setTouchEnabled(boolean enabled) {
		touchEnabled = enabled;
	}

	/**
	 * Returning false hands the touch on to the buttons under it.
	 */
	public boolean wyTouchesBegan(MotionEvent event) {
		return false;
	}

	protected boolean onBackButton() {
		return false;
	}
}
