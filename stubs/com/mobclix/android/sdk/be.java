// Stands in for the Mobclix SDK's settings (obfuscated be): the cookies and user agent of its HTTP requests.
package com.mobclix.android.sdk;

import android.webkit.CookieManager;

import org.apache.http.client.CookieStore;
import org.apache.http.cookie.Cookie;

class be {
	static final be ai = new be();

	static String h(String url) {
		return CookieManager.getInstance().getCookie(url);
	}

	static void a(CookieStore store, String url) {
		for (Cookie cookie : store.getCookies()) {
			CookieManager.getInstance().setCookie(url, cookie.getName() + "=" + cookie.getValue());
		}
	}

	String p() {
		return System.getProperty("http.agent");
	}
}
