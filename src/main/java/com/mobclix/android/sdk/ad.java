package com.mobclix.android.sdk;

import android.os.Handler;
import android.os.Message;

class ad extends Handler {
	final bo a;
	
	ad(bo owner) {
		super();
		this.a = owner;
	}

	// Handle the load result.
	@Override
	public void handleMessage(Message msg)
	{
		// Every message must carry a "type" string. A missing one throws here.
		String msgType = msg.getData().getString("type");

		// Store the response, or an empty string on failure.
		if (msgType.equals("success")) {
			a.g = msg.getData().getString("response");
		} else if (msgType.equals("failure")) {
			a.g = "";
		}

    	a.w.c.sendEmptyMessage(0);
	}
}
