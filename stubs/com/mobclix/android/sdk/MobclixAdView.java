// Stands in for the Mobclix SDK's ad view base: the host its controller and ad requests read; no ad server here.
package com.mobclix.android.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.util.Timer;

public class MobclixAdView extends RelativeLayout {
	final Context context;
	String adSpaceId = "";
	// The ad's width, height and scale (af scales its slide by k / m and l / m).
	float k;
	float l;
	float m;
	Timer adHandler;

	public MobclixAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	// No listener in this app hears a failed load.
	void loadError(String message) {
	}

	// The parameters of an ad request: there is no ad server here, so none is set, and no location ("null") is known.
	String getBaseUrl() {
		return "";
	}

	String getPublisherId() {
		return "";
	}

	String getAppVersion() {
		return "";
	}

	String getUid() {
		return "";
	}

	String getAndroidId() {
		return "";
	}

	String getApiVersion() {
		return "";
	}

	String getCarrier() {
		return "";
	}

	String getLocation() {
		return "null";
	}

	String getLanguage() {
		return "";
	}

	String getSdkVersion() {
		return "";
	}

	String getUserAgent() {
		return be.ai.p();
	}
}
