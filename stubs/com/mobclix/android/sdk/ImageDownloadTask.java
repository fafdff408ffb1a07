// Stands in for the Mobclix SDK's image download (obfuscated ao); there is no network here.
package com.mobclix.android.sdk;

class ImageDownloadTask implements Runnable {
	final BitmapHandler handler;

	ImageDownloadTask(String url, BitmapHandler handler) {
		this.handler = handler;
	}

	// No network here: the handler hears of the download with no bitmap, as of a failed one.
	@Override
	public void run() {
		handler.sendEmptyMessage(0);
	}
}
