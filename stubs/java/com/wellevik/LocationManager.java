// Stands in for the push SDK's missing LocationManager (outside code that can't be had): the device's last known location, when the app may read it.
package com.wellevik;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;

public class LocationManager {
    private final Context mContext;

    LocationManager(Context context) {
        mContext = context;
    }

    public boolean isLocationTrackingEnabled() {
        return mContext.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && system().isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER);
    }

    @SuppressWarnings("MissingPermission")
    public Location getLatestLocation() {
        return isLocationTrackingEnabled() ? system().getLastKnownLocation(android.location.LocationManager.NETWORK_PROVIDER) : null;
    }

    private android.location.LocationManager system() {
        return (android.location.LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
    }
}
