/*
 * Android Handler base that holds a bitmap and a payload for subclasses to read when they handle
 * messages.
 */
package com.mobclix.android.sdk;

import android.graphics.Bitmap;
import android.os.Handler;

class BitmapHandler extends Handler
{

	protected Bitmap bitmap = null;
	protected Object payload = null;

	public void setBitmap(Bitmap bitmap)
	{
		this.bitmap = bitmap;
	}

}
