// Stands in for the Mobclix SDK's handler of an ad's background image (obfuscated av); no image comes here (ImageDownloadTask has no network).
package com.mobclix.android.sdk;

class av extends BitmapHandler {
	final ae a;

	av(ae view) {
		this.a = view;
	}
}
