// Stands in for the Mobclix SDK's network location listener: a fix ends the updates and goes to the result listener.
package com.mobclix.android.sdk;

import android.location.Location;
import android.location.LocationListener;

class NetworkLocationListener implements LocationListener {
	final LocationHelper helper;

	NetworkLocationListener(LocationHelper helper) {
		this.helper = helper;
	}

	@Override
	public void onLocationChanged(Location location) {
		helper.stopUpdates();
		helper.resultListener.a(location);
	}
}
