// Stands in for the WiEngine 2D engine (com.wiyun.engine): a texture, of which only the image's pixel size is kept.
package com.wiyun.engine.opengl;

import android.graphics.BitmapFactory;

import com.wiyun.engine.nodes.Director;

public class Texture2D {
	private float width;
	private float height;

	/**
	 * Reads the drawable's size in pixels, unscaled by the density, and decodes no pixels.
	 */
	public static Texture2D makePNG(int resId) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		options.inScaled = false;
		BitmapFactory.decodeResource(Director.getInstance().getContext().getResources(), resId, options);
		Texture2D t = new Texture2D();
		t.width = options.outWidth;
		t.height = options.outHeight;
		return t;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}
}
