/*
 * Acts as a proxy handler for ad load callbacks: each call first detaches the ad view from the
 * host. A call named onReceiveAd then re-adds and shows it and signals the ad handler, while any
 * other call reports the stored error.
 */
package com.mobclix.android.sdk;

import android.view.View;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class AdLoadHandler implements InvocationHandler
{
	
	final AdHost adView;
	
	public AdLoadHandler(AdHost adView)
	{
		this.adView = adView;
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) {
		adView.container.host.removeView(adView.view);
		if(method.getName().equals("onReceiveAd"))
		{
			adView.addView(adView.view);
			adView.view.setVisibility(View.VISIBLE);
			adView.getAdHandler().handler.sendEmptyMessage(0);
		}
		else
		{
			// A null message is turned into an empty string, so loadError never receives null.
			if(adView.errorMessage == null)
				adView.errorMessage = "";
			adView.container.host.loadError(adView.errorMessage);
		}
		return null;
	}

}
