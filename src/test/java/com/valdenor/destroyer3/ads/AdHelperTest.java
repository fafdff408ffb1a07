package com.valdenor.destroyer3.ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.ads.AdView;
import com.mobclix.android.sdk.MobclixMMABannerXLAdView;
import com.valdenor.destroyer3.Help;
import com.valdenor.destroyer3.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowViewGroup;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AdHelperTest.ShadowBanner.class, instrumentedPackages = "com.mobclix.android.sdk")
public class AdHelperTest {

	// Counts the Mobclix banner's ad requests (c()).
	@Implements(MobclixMMABannerXLAdView.class)
	public static class ShadowBanner extends ShadowViewGroup {
		int adRequests;

		@Implementation
		protected void c() {
			adRequests++;
		}
	}

	@Test
	public void failedAdMobBannerGivesWayToMobclix() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
		Activity help = Robolectric.buildActivity(Help.class).setup().get();

		ViewGroup container = help.findViewById(R.id.ad);
		assertEquals(1, container.getChildCount());
		View adMob = container.getChildAt(0);
		assertEquals(AdView.class, adMob.getClass());
		assertEquals(View.GONE, adMob.getVisibility());

		MobclixMMABannerXLAdView mobclix = help.findViewById(R.id.mob_id);
		assertEquals(View.VISIBLE, mobclix.getVisibility());
		assertEquals(1, ((ShadowBanner) Shadow.extract(mobclix)).adRequests);
	}
}
