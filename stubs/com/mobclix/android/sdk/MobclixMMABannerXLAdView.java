// Stands in for the Mobclix SDK's MMA XL banner (placed in the layouts as mob_id); there is no ad server here.
package com.mobclix.android.sdk;

import android.content.Context;
import android.util.AttributeSet;

public class MobclixMMABannerXLAdView extends MobclixAdView {

	public MobclixMMABannerXLAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	// Asks for an ad, which no ad server here can serve: the banner stays empty.
	public void c() {
	}
}
