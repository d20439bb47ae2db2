// Stand-in for the maker's location tracking SDK (com.ixromex.ats_sdk, not served):
// com.ixromex.ats_sdk.AtsLocationServiceClass.
package com.ixromex.ats_sdk;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.IBinder;
import android.os.Looper;

import app.session.ForegroundHelper;

/**
 * The tracking service the app extends. In the foreground, it asks the platform's location
 * providers for updates and hands each location to onReceiveLocation after storing it as the
 * last location. Without the location permission no update comes.
 */
public abstract class AtsLocationServiceClass extends Service {

    /** The channel and notification id the SDK's notification helper posts its updates under. */
    private static final String CHANNEL_ID = "11212";
    private static final long INTERVAL_MS = 5000;

    private final LocationListener listener = location -> {
        Ats.setLastLocation(location);
        onReceiveLocation(location);
    };

    public abstract void onReceiveLocation(Location location);

    @Override
    public void onCreate() {
        super.onCreate();
        if (Ats.config.application == null) {
            Ats.config.application = getApplication();
        }
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Foreground Service Channel",
                NotificationManager.IMPORTANCE_DEFAULT);
        channel.setSound(null, null);
        getSystemService(NotificationManager.class).createNotificationChannel(channel);
        Notification notification = new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(Ats.config.notificationIcon)
                .setContentTitle(Ats.config.notificationTitle)
                .setContentText(Ats.config.notificationText)
                .setOngoing(true)
                .build();
        ForegroundHelper.startForegroundCompat(this, notification);
        LocationManager locationManager = getSystemService(LocationManager.class);
        try {
            for (String provider : locationManager.getProviders(true)) {
                if (!LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                    locationManager.requestLocationUpdates(provider, INTERVAL_MS, 0f, listener, Looper.getMainLooper());
                }
            }
        } catch (SecurityException e) {
            // no location permission yet
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        getSystemService(LocationManager.class).removeUpdates(listener);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
