// Stands in for the Mobclix SDK's receiver of the device's location (null when none is known).
package com.mobclix.android.sdk;

import android.location.Location;

interface LocationResultListener {
	void a(Location location);
}
