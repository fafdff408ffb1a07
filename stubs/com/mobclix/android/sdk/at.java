// Stands in for the Mobclix SDK's handler of an ad's left icon (obfuscated at); no image comes here (ImageDownloadTask has no network).
package com.mobclix.android.sdk;

class at extends BitmapHandler {
	final ae a;

	at(ae view) {
		this.a = view;
	}
}
