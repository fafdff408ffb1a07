/*
 * Timer task that, on each run, sends an empty message with code 0 to the controller's handler.
 */
package com.mobclix.android.sdk;

import java.util.TimerTask;

class HandlerTickTask extends TimerTask {
	final AdController adView;
	HandlerTickTask(AdController adView) {
		this.adView = adView;
	}
	
	@Override
	public void run() {
		adView.handler.sendEmptyMessage(0);
	}
}
