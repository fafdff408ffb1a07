/*
 * Handles any message by showing the stored bitmap in the holder's image view, if one was set,
 * then signalling the ad host's handler.
 */
package com.mobclix.android.sdk;

import android.os.Message;

class BannerImageHandler extends BitmapHandler
{
	
	final AdImageHolder imageHost;
	
	BannerImageHandler(AdImageHolder imageHost)
	{
		this.imageHost = imageHost;
	}
	
    @Override
    public void handleMessage(Message msg) {
    	if(bitmap != null)
    		imageHost.imageView.setImageBitmap(bitmap);
    	imageHost.getAdHost().handler.sendEmptyMessage(0);
    }
}
