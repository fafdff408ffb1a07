// Stands in for the Mobclix SDK's ad request thread; there is no network here, so every request fails.
package com.mobclix.android.sdk;

import android.os.Handler;
import android.os.Message;

class RequestThread extends Thread {
	String url;
	final Handler handler;

	RequestThread(String url, Handler handler) {
		this.url = url;
		this.handler = handler;
	}

	void execute(String url) {
		this.url = url;
	}

	// No network here: the handler hears a failed request.
	@Override
	public void run() {
		Message msg = handler.obtainMessage();
		msg.getData().putString("type", "failure");
		handler.sendMessage(msg);
	}
}
