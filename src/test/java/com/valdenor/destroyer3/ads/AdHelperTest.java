/*
 * Tests a banner fallback and an offer view under Robolectric. The banner library's package is
 * instrumented so that ShadowBanner can replace the banner's c with a counter. The first test
 * opens Help and expects the container's only child banner to be gone. It expects the second
 * banner to be visible, with exactly one call to c. The second test builds an OfferView by
 * reflection from a browser activity and a JSON offer, then reads the description text it lays
 * out.
 */
package com.valdenor.destroyer3.ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.ads.AdView;
import com.mobclix.android.sdk.MobclixBrowserActivity;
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
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AdHelperTest.ShadowBanner.class, instrumentedPackages = "com.mobclix.android.sdk")
public class AdHelperTest {

	// Counts the Mobclix banner's ad requests (c()).
	@Implements(MobclixMMABannerXLAdView.class)
	public static class ShadowBanner extends ShadowViewGroup {
		/**
		 * Robolectric makes one shadow per banner object, so this counts calls on a single banner.
		 */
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

	@Test
	public void offerWithoutInstructionsShowsItsDescription() throws Exception {
		MobclixBrowserActivity browser = Robolectric.buildActivity(MobclixBrowserActivity.class).setup().get();
		// OfferView is loaded by name and built through its constructor. The arguments are the
		// browser activity twice, as both declared types, then the offer JSON and the string
		// coins.
		ViewGroup offer = ReflectionHelpers.callConstructor(Class.forName("com.mobclix.android.sdk.OfferView").asSubclass(ViewGroup.class),
				ClassParameter.from(MobclixBrowserActivity.class, browser), ClassParameter.from(Activity.class, browser),
				ClassParameter.from(String.class, "{\"type\":\"app\",\"name\":\"Game\",\"desc\":{\"long\":\"About it\"}}"),
				ClassParameter.from(String.class, "coins"));

		// The text is child 2 of the first child's first child. The expected string is the
		// heading, a newline, then desc.long from the JSON.
		ViewGroup content = (ViewGroup) ((ViewGroup) offer.getChildAt(0)).getChildAt(0);
		assertEquals("About this Offer\nAbout it", ((TextView) content.getChildAt(2)).getText().toString().trim());
	}
}
