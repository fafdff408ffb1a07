package com.mobclix.android.sdk;

import android.location.Location;
import android.location.LocationManager;

import java.util.TimerTask;

/* *******************LOCATION TIMEOUT TASK**************
 * stops location updates, then passes the newest last known
 * location (or null) to the result listener
 * 	
 */
class ah extends TimerTask {
	final bk a;
	
	ah(bk locator) {
		this.a = locator;
	}

	@Override
	public void run() {
		// Shut off the location manager.
		try {
			// Both listeners are removed before reading a fix, and any error there is ignored.
			a.b.removeUpdates(a.f);
			a.b.removeUpdates(a.g);
		} catch (Exception ex) {
		}
		
		try {
			Location gps = null;
			Location network = null;
			
			// Each provider is queried only when its flag is set.
			if (a.d) {
				gps = a.b.getLastKnownLocation(LocationManager.GPS_PROVIDER);
			}
			if (a.e) {
				network = a.b.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
			}

			if (gps != null && network != null) {
				// The newer fix wins. When the times are equal, the network fix is used.
				if (gps.getTime() > network.getTime()) {
					a.c.a(gps);
				} else {
					a.c.a(network);
				}
			} else if (gps != null) {
				a.c.a(gps);
			} else if (network != null) {
				a.c.a(network);
			} else {
				// Reports null when no queried provider has a fix.
				a.c.a(null);
			}
		} catch (Exception e) {}
	}
}
