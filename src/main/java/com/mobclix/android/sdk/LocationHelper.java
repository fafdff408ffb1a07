package com.mobclix.android.sdk;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;

import java.util.List;
import java.util.Timer;

/**
 * Helper class for getting device's location.
 */
class LocationHelper {
  LocationManager locationManager;
  LocationResultListener resultListener;
  Timer timeoutTimer;

  boolean gpsEnabled = false;
  boolean networkEnabled = false;

  LocationListener gpsListener = new GpsLocationListener(this);
  LocationListener networkListener = new NetworkLocationListener(this);

  /**
   * Stop updates from the device's various location providers.
   */
  public void stopUpdates() {
    try {
      // Cancel the timeout first so it cannot fire after updates stop. Nulling the timer lets
      // startUpdates run again.
      if (timeoutTimer != null) {
        timeoutTimer.cancel();
        timeoutTimer.purge();
        timeoutTimer = null;
      }
      if (locationManager != null) {
        if (gpsListener != null) {
          locationManager.removeUpdates(gpsListener);
        }
        if (networkListener != null) {
          locationManager.removeUpdates(networkListener);
        }
      }
    } catch (Exception e) {}
  }

  /**
   * Start listening for location updates.
   * @param context App context.
   * @param result The listener that will be called when the device acquires a location.
   * @return Whether location updates are running.
   */
  public boolean startUpdates(Context context, LocationResultListener result){
    try {
      // A live timeout timer means updates are already running, so a second call registers no
      // extra listeners.
      if (timeoutTimer != null) {
        return true;
      }
      resultListener = result;
      if (locationManager == null) {
        locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
      }
      if (locationManager == null) {
        return false;
      }

      try{
        // Providers missing from getAllProviders count as disabled, so isProviderEnabled is only
        // asked about providers the device has.
        if (hasProvider(LocationManager.GPS_PROVIDER)) {
          gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } else {
          gpsEnabled = false;
        }
        if (hasProvider(LocationManager.NETWORK_PROVIDER)) {
          networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } else {
          networkEnabled = false;
        }
      } catch (Exception e) {}

      if (!gpsEnabled && !networkEnabled) {
        return false;
      }
      try {
        if (gpsEnabled) {
          // A zero minimum time and distance ask for every update the provider produces.
          locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, gpsListener);
        }
        if (networkEnabled) {
          locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, networkListener);
        }

        // The 20000 ms (20 s) timeout is scheduled only after the update requests were made
        // without an exception.
        timeoutTimer = new Timer();
        timeoutTimer.schedule(new LocationTimeoutTask(this), 20000);
        return true;
      } catch (Exception e) {
        return false;
      }
    } catch (Exception e) {
    }
    return false;
  }

  /**
   * Check whether this device has location services plus the specified provider.
   * @param providerName The name of the location provider to check for.
   * @return True if the provider was detected, False if location support is absent
   * or if the provider does not exist.
   */
  public boolean hasProvider(String providerName){
    try {
      List <String> providers;
      try {
        // Any failure listing providers, including a null locationManager, reports the provider as
        // absent instead of throwing.
        providers = locationManager.getAllProviders();
      } catch (Throwable t) {
        return false;
      }
      for (int i = 0; i < providers.size(); i++) {
        if (providerName.equals(providers.get(i))) {
          return true;
        }
      }
      return false;
    } catch (Exception e) {}
    return false;
  }
}
