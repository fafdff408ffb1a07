/*
 * Places a banner AdView in the activity's R.id.ad layout and attaches an AdFailoverListener
 * before passing a new d to the view. That listener's a(b, c) callback calls showMobclixFallback,
 * which hides the ad view and reveals the mob_id banner if the layout has one.
 */
package com.valdenor.destroyer3.ads;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.valdenor.destroyer3.R;
import com.google.ads.AdView;
import com.google.ads.d;
import com.google.ads.g;
import com.mobclix.android.sdk.MobclixMMABannerXLAdView;

public class AdHelper {

	public static void showAd(Activity activity) {
		AdView adView = new AdView(activity, g.a,
				"YOUR_AD_UNIT_ID");
		// The activity's layout must hold a RelativeLayout with id ad, or the cast or addView
		// throws.
		RelativeLayout layout = (RelativeLayout) activity
				.findViewById(R.id.ad);
		layout.addView(adView);
		adView.a(new AdFailoverListener(adView, activity));
		adView.a(new d());
	}

	// Hides the failed ad view and shows the Mobclix banner instead
	static void showMobclixFallback(View adView, Activity activity) {
		com.wwcd.util.Debugger.Log2.log(AdHelper.class, "showMobclix");
		// GONE rather than INVISIBLE, so the hidden view no longer takes space in the layout.
		adView.setVisibility(View.GONE);
		MobclixMMABannerXLAdView mobView = (MobclixMMABannerXLAdView) activity
				.findViewById(R.id.mob_id);
		// Layouts without a mob_id view only get the ad view hidden.
		if (null != mobView) {
			mobView.setVisibility(View.VISIBLE);
			mobView.c();
		}
	}
}
