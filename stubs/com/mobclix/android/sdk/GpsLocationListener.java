// Stands in for the Mobclix SDK's gps location listener: a fix ends the updates and goes to the result listener.
package com.mobclix.android.sdk;

import android.location.Location;
import android.location.LocationListener;

class GpsLocationListener implements LocationListener {
	final LocationHelper helper;

	GpsLocationListener(LocationHelper helper) {
		this.helper = helper;
	}

	@Override
	public void onLocationChanged(Location location) {
		helper.stopUpdates();
		helper.resultListener.a(location);
	}
}
