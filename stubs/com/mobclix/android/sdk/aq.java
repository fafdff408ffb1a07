// Stands in for the Mobclix SDK's web view client of an HTML ad (obfuscated aq).
package com.mobclix.android.sdk;

import android.webkit.WebViewClient;

class aq extends WebViewClient {
	final aj a;

	aq(aj view) {
		this.a = view;
	}
}
