// Stands in for the Mobclix SDK's handler of a slider ad's sliding image (obfuscated aw); no image comes here (ImageDownloadTask has no network).
package com.mobclix.android.sdk;

class aw extends BitmapHandler {
	final af a;

	aw(af view) {
		this.a = view;
	}
}
