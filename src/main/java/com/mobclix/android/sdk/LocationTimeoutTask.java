/*
 * Timer task that ends a location lookup kept by a LocationHelper. When it runs, it removes the
 * helper's two listeners from the helper's location manager. It then reads the last known fix of
 * each enabled provider and passes one fix, or null, to the helper's resultListener through a. All
 * state belongs to the helper, so the helper's manager, listeners and flags must be set before the
 * timer fires.
 */
package com.mobclix.android.sdk;

import android.location.Location;
import android.location.LocationManager;

import java.util.TimerTask;

/* *******************LOCATION TIMEOUT TASK**************
 * stops location updates, then passes the newest last known
 * location (or null) to the result listener
 * 	
 */
class LocationTimeoutTask extends TimerTask {
	final LocationHelper helper;
	
	LocationTimeoutTask(LocationHelper locator) {
		this.helper = locator;
	}

	@Override
	public void run() {
		// Shut off the location manager.
		try {
			// Both listeners are removed before reading a fix, and any error there is ignored.
			helper.locationManager.removeUpdates(helper.gpsListener);
			helper.locationManager.removeUpdates(helper.networkListener);
		} catch (Exception ex) {
		}
		
		try {
			Location gps = null;
			Location network = null;
			
			// Each provider is queried only when its flag is set.
			if (helper.gpsEnabled) {
				gps = helper.locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
			}
			if (helper.networkEnabled) {
				network = helper.locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
			}

			// For example, a GPS fix at time 1000 and a network fix at 1000 go to the else branch,
			// so the network fix is reported. An exception anywhere in this block ends run without
			// any report.
			if (gps != null && network != null) {
				// The newer fix wins. When the times are equal, the network fix is used.
				if (gps.getTime() > network.getTime()) {
					helper.resultListener.a(gps);
				} else {
					helper.resultListener.a(network);
				}
			} else if (gps != null) {
				helper.resultListener.a(gps);
			} else if (network != null) {
				helper.resultListener.a(network);
			} else {
				// Reports null when no queried provider has a fix.
				helper.resultListener.a(null);
			}
		} catch (Exception e) {}
	}
}
