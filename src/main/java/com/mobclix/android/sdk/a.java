/*
 * Handler that, once a bitmap is set, sizes the holder's image view n to the bitmap's dimensions
 * (each passed through a.a.a), fits the image into it and shows it, then posts an empty message to
 * a.a.f whether or not a bitmap was present.
 */
package com.mobclix.android.sdk;

import android.os.Message;
import android.widget.ImageView;
import android.widget.LinearLayout;

class a extends BitmapHandler {
    final AdImageHolder a;
	
	a(AdImageHolder host) {
		super();
		this.a = host;
	}

	// Set image data to the ImageView.
	@Override
	public void handleMessage(Message msg)
	{
		if (this.bitmap != null) {
			int bitmapHeight = this.bitmap.getHeight();
			int bitmapWidth = this.bitmap.getWidth();
		    
	    	int adHeight = a.a.a(bitmapHeight);
	    	int adWidth = a.a.a(bitmapWidth);
	    	
	    	a.n.setLayoutParams(new LinearLayout.LayoutParams(adWidth, adHeight));
	    	a.n.setScaleType(ImageView.ScaleType.FIT_CENTER);
	    	
	    	a.n.setImageBitmap(this.bitmap);
		}

	    // Send a message to the message queue
    	a.a.f.sendEmptyMessage(0);
	}
}
