// Stands in for the Mobclix SDK's handler of an ad's right icon (obfuscated au); no image comes here (ImageDownloadTask has no network).
package com.mobclix.android.sdk;

class au extends BitmapHandler {
	final ae a;

	au(ae view) {
		this.a = view;
	}
}
