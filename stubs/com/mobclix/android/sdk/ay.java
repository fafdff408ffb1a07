// Stands in for the Mobclix SDK's handler of a slider ad's final image (obfuscated ay); no image comes here (ImageDownloadTask has no network).
package com.mobclix.android.sdk;

class ay extends BitmapHandler {
	final af a;

	ay(af view) {
		this.a = view;
	}
}
