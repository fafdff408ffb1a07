// Stands in for the Mobclix SDK's ad request state that RequestUrlThread reads.
package com.mobclix.android.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

class AdRequestContext {
	MobclixAdView host;
	Context context;
	String adSpace = "";
	String siteId = "";
	String uid;
	int adType;
	int requestCount;
	boolean test;
	final List<AdKeyword> keywords = new ArrayList<AdKeyword>();

	// No ad server here: no ad is held to drop.
	void reset() {
	}
}
