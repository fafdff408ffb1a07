// Stands in for the Mobclix SDK's handler of a slider ad's background image (obfuscated ax); no image comes here (ImageDownloadTask has no network).
package com.mobclix.android.sdk;

class ax extends BitmapHandler {
	final af a;

	ax(af view) {
		this.a = view;
	}
}
