/*
 * Implements the ad SDK's interface e. Only the a(b, c) callback acts: it hands the ad view to
 * AdHelper.showMobclixFallback. Every other callback does nothing.
 */
package com.valdenor.destroyer3.ads;

import android.app.Activity;

import com.google.ads.AdView;
import com.google.ads.b;
import com.google.ads.c;
import com.google.ads.e;

class AdFailoverListener implements e {

	private final Activity activity;
	private final AdView adView;

	AdFailoverListener(AdView adView, Activity activity) {
		this.adView = adView;
		this.activity = activity;
	}

	@Override
	public void a(b ad) {
	}

	@Override
	public void a(b ad, c error) {
		AdHelper.showMobclixFallback(this.adView, this.activity);		
	}

	@Override
	public void b(b ad) {
	}

	@Override
	public void c(b ad) {
	}

	@Override
	public void d(b ad) {
	}

}
