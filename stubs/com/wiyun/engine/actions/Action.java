// Stands in for the WiEngine 2D engine (com.wiyun.engine): an action run on a node frame by frame, telling its callback.
package com.wiyun.engine.actions;

import com.wiyun.engine.BaseWYObject;
import com.wiyun.engine.nodes.Node;

public abstract class Action extends BaseWYObject {
	public interface Callback {
		void onStart(int actionId);

		void onStop(int actionId);

		void onUpdate(int actionId, float percent);
	}

	private Callback callback;
	private float duration;
	private float elapsed = -1;

	protected Action(float duration) {
		this.duration = duration;
	}

	public void setCallback(Callback callback) {
		this.callback = callback;
	}

	/** Applies the part of the action done after delta more seconds; true once it is done. */
	public boolean step(Node target, float delta) {
		if (elapsed < 0) {
			elapsed = 0;
			if (callback != null) {
				callback.onStart(hashCode());
			}
		} else {
			elapsed += delta;
		}
		float percent = Math.min(1, elapsed / duration);
		update(target, percent);
		if (callback != null) {
			callback.onUpdate(hashCode(), percent);
		}
		if (percent < 1) {
			return false;
		}
		if (callback != null) {
			callback.onStop(hashCode());
		}
		return true;
	}

	protected abstract void update(Node target, float percent);
}
