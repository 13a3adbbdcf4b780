package com.norderia.jiejzing206.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

/**
 * GPS location updates for the tool screens, from start() to stop().
 */
public abstract class GpsUpdates extends ResumedListener implements LocationListener {
    protected final LocationManager manager;

    public GpsUpdates(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void start() {
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, this);
    }

    @Override
    public void stop() {
        manager.removeUpdates(this);
    }

    // Android before 11 (API 30) calls these three and has no defaults for them.
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
