// Stands in for the WiEngine 2D engine (com.wiyun.engine): the engine's view; it draws nothing and hands touches and its surface's life to the Director.
package com.wiyun.engine.opengl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.wiyun.engine.nodes.Director;

public class WYGLSurfaceView extends View {
	public WYGLSurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
		Director.getInstance().attachInView(this);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		Director.getInstance().onSurfaceCreated();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		Director.getInstance().onSurfaceChanged(w, h);
	}

	@Override
	protected void onDetachedFromWindow() {
		Director.getInstance().onSurfaceDestroyed();
		super.onDetachedFromWindow();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only a touch-down reaches the Director here; WiEngine's view also passes moves, ups and
		// cancels on to the layers.
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			Director.getInstance().dispatchTouchDown(event);
		}
		return true;
	}
}
