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
	final LocationHelper a;
	
	LocationTimeoutTask(LocationHelper locator) {
		this.a = locator;
	}

	@Override
	public void run() {
		// Shut off the location manager.
		try {
			// Both listeners are removed before reading a fix, and any error there is ignored.
			a.locationManager.removeUpdates(a.gpsListener);
			a.locationManager.removeUpdates(a.networkListener);
		} catch (Exception ex) {
		}
		
		try {
			Location gps = null;
			Location network = null;
			
			// Each provider is queried only when its flag is set.
			if (a.gpsEnabled) {
				gps = a.locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
			}
			if (a.networkEnabled) {
				network = a.locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
			}

			if (gps != null && network != null) {
				// The newer fix wins. When the times are equal, the network fix is used.
				if (gps.getTime() > network.getTime()) {
					a.resultListener.a(gps);
				} else {
					a.resultListener.a(network);
				}
			} else if (gps != null) {
				a.resultListener.a(gps);
			} else if (network != null) {
				a.resultListener.a(network);
			} else {
				// Reports null when no queried provider has a fix.
				a.resultListener.a(null);
			}
		} catch (Exception e) {}
	}
}
