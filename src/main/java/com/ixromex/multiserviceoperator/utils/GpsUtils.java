package com.ixromex.multiserviceoperator.utils;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

/**
 * Checks the device's GPS and sends the user to the location settings to turn it on.
 */
public class GpsUtils {
    private final Context context;

    public GpsUtils(Context context) {
        this.context = context;
    }

    public interface onGpsListener {
        void gpsStatus(boolean isGPSEnable);
    }

    public void isGPSOn(onGpsListener listener) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        listener.gpsStatus(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER));
    }

    /** Reports true when GPS is already on; otherwise opens the location settings. */
    public void turnGPSOn(onGpsListener listener) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            listener.gpsStatus(true);
        } else {
            context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
