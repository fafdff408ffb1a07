package com.mobclix.android.sdk;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Provides the flip animation for an AdController.
 */
class FlipAnimation extends Animation {
	private final float fromDegrees;
	private final float toDegrees;
	private final float depth;
	private final float pivotX;
	private final float pivotY;
	private final boolean reverse; 
	private Camera camera;
	final AdController adView;

	/**
	 * Prepare a new animation.
	 * @param adView The AdController being animated.
	 * @param from Starting rotation in degrees.
	 * @param to Ending rotation in degrees.
	 * @param x Pivot point on the X axis, in pixels.
	 * @param y Pivot point on the Y axis, in pixels.
	 * @param z Depth of the camera translation on the Z axis, in pixels.
	 * @param rev Whether the depth grows (true) or shrinks (false) over the animation.
	 */
	public FlipAnimation(AdController adView, float from, float to, float x, float y, float z, boolean rev) {
		this.adView = adView;
		fromDegrees = from;
		toDegrees = to;
		pivotX = x;
		pivotY = y;
		depth = z;
		reverse = rev;
	}

	/**
	 * Initialize our camera before using it.
	 * {@inheritDoc}
	 */
	@Override 
	public void initialize(int width, int height, int parentWidth, int parentHeight) {
		super.initialize(width, height, parentWidth, parentHeight);
		camera = new Camera();
	}
	 
	/**
	 * Rotate the AdController view based on how far we've progressed through the animation.
	 * {@inheritDoc}
	 */
	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t){
		final float fDegrees = fromDegrees;
		// Linear between the two angles. From 0 to 90 at interpolatedTime 0.5 gives 45 degrees.
		float degrees = fDegrees + ((toDegrees - fDegrees) * interpolatedTime);
 
		final float fX = pivotX;
		final float fY = pivotY;

		final Camera cam = camera;
		final Matrix matrix = t.getMatrix();
 
		// save and restore keep camera changes from accumulating across frames, because each frame
		// builds its matrix from scratch.
		cam.save();
 
		// With depth 300, reverse moves z from 0 to 300. Otherwise z moves from 300 to 0.
		if(reverse) {
			cam.translate(0.0f, 0.0f, depth * interpolatedTime);
		} else {
			cam.translate(0.0f, 0.0f, depth * (1.0f - interpolatedTime));
		}
 
		cam.rotateY(degrees);
 
		cam.getMatrix(matrix);
		cam.restore();
 
		// Move the pivot to the origin before rotating and back afterwards, so the view turns
		// about (pivotX, pivotY) instead of its top-left corner.
		matrix.preTranslate(-fX, -fY);
		matrix.postTranslate(fX, fY);
	}
}
