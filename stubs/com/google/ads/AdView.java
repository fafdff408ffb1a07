// Stands in for the AdMob SDK's banner view (obfuscated com.google.ads.AdView); there is no ad network here.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View implements b {

	private e listener;

	/**
	 * The size and ad unit id are dropped here, unlike in the SDK's view, which keeps them for its
	 * requests.
	 */
	public AdView(Activity activity, g size, String adUnitId) {
		super(activity);
	}

	public void a(e listener) {
		this.listener = listener;
	}

	// No ad network here: every request fails, and the listener hears it as a failed load.
	public void a(d request) {
		listener.a(this, new c());
	}
}
