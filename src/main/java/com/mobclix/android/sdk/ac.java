package com.mobclix.android.sdk;

import android.os.Message;

class ac extends BitmapHandler {
	final bo a;
	
	ac(bo owner) {
		super();
		this.a = owner;
	}

	// Get image width and height and store them with the bitmap in the owner.
	@Override
	public void handleMessage(Message msg)
	{
		// With no bitmap the owner's fields stay unchanged. The signal is still sent.
		if (this.bitmap != null) {
			int bitmapHeight = this.bitmap.getHeight();
			int bitmapWidth = this.bitmap.getWidth();
		    // The width goes into a.e and the height into a.f.
		    a.e = a.i.a(bitmapWidth);
		    a.f = a.i.a(bitmapHeight);
			a.d = this.bitmap;
		}

	    // Signal that the image has been handled.
    	a.w.c.sendEmptyMessage(0);
	}
}
