/*
 * HTTP client for a single GET that sends a cookie and user-agent built by be. Calling a executes
 * the GET, hands the resulting cookie store back to be, and returns the response, or null if
 * anything is thrown.
 */
package com.mobclix.android.sdk;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

class ag extends DefaultHttpClient {
	HttpGet b;
	String a;
	
	public ag(String url) {
		this.a = url;
		this.b = new HttpGet(url);
		this.b.setHeader("Cookie", be.h(url));
		this.b.setHeader("User-Agent",be.ai.p());
	}

	public HttpResponse a() {
		HttpResponse response = null;
		try {
			response = super.execute(b);
			be.a(this.getCookieStore(), a);
		} catch (Throwable e) {
		}
		return response;
	}
}
