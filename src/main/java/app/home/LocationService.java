/*
 * Checks which location providers are on, registers itself for updates from them, and copies any
 * cached fix into latitude and longitude. It prefers the network provider and uses GPS only when
 * the network has no cached fix. All of this happens in the constructor, so the fields show the
 * state at construction time. The update callbacks are empty, so the coordinates are never
 * refreshed afterwards.
 */
package app.home;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

public class LocationService extends Service implements LocationListener {

    public final Context context;

    /**
     * If the constructor fails early, these flags keep their false defaults.
     */
    public boolean gpsEnabled = false;
    public boolean networkEnabled = false;
    public boolean hasProvider = false;
    public double latitude;
    public double longitude;
    public Location lastLocation;

    /**
     * Both the settings click listener and callers reach the caller's context through this object.
     */
    public LocationManager locationManager;

    public LocationService(Context context) {
        this.context = context;

        try {
            locationManager = (LocationManager) context.getSystemService(LOCATION_SERVICE);

            // getting GPS status
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            // getting network status
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // hasProvider becomes false only when both providers are off.
            if (!gpsEnabled && !networkEnabled) {
                hasProvider = false;
            } else {
                hasProvider = true;
                // First get location from Network Provider
                if (networkEnabled) {
                    // Updates are asked for at most every 60000 ms and for moves of at least 100
                    // m.
                    locationManager.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER,
                            60000,
                            100,
                            this);
                    Log.d("Network", "Network");
                    // If we have a location object obtain latitude & longitude data
                    if (locationManager != null) {
                        // If no cached fix exists, latitude and longitude stay 0.0.
                        lastLocation = locationManager
                                .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        if (lastLocation != null) {
                            latitude = lastLocation.getLatitude();
                            longitude = lastLocation.getLongitude();
                        }
                    }
                }
                // if GPS Enabled get latitude and longitude using GPS Services
                if (gpsEnabled) {
                    // GPS is asked only when the network step left no location. For example, with
                    // both providers on and a cached network fix, GPS is never registered.
                    if (lastLocation == null) {
                        locationManager.requestLocationUpdates(
                                LocationManager.GPS_PROVIDER,
                                60000,
                                100,
                                this);
                        Log.d("GPS Enabled", "GPS Enabled");
                        // If we have a location object obtain latitude & longitude data
                        if (locationManager != null) {
                            lastLocation = locationManager
                                    .getLastKnownLocation(LocationManager.GPS_PROVIDER);
                            if (lastLocation != null) {
                                latitude = lastLocation.getLatitude();
                                longitude = lastLocation.getLongitude();
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {
            // Any exception, such as a SecurityException when location permission is missing, is
            // printed. Fields already set before the failure keep their values.
            e.printStackTrace();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service.
        return null;
    }

    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }
}
