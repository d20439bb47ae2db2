package app.session;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;

/**
 * Once the location settings check passes (LocationSuccessListener), asks the fused provider for
 * updates. Each location is kept as the last one ("location", read by PreferenceStore) and, while
 * the socket is down, stashed for the next connect. SessionFactory sets the fields.
 */
public final class AtsLocationManager {
    public PreferenceStore preferenceStore;
    public NotificationHelper notificationHelper;
    public SocketManager socketManager;
    public DatabaseManager databaseManager;
    public SessionData sessionData;
    private final FusedLocationProviderClient locationClient;

    public AtsLocationManager(Context context) {
        this.locationClient = LocationServices.getFusedLocationProviderClient(context);
    }

    public final void startLocationUpdates() {
        LocationRequest request = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 5000).build();
        try {
            locationClient.requestLocationUpdates(request, new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult result) {
                    onLocation(result.getLastLocation());
                }
            }, Looper.getMainLooper());
        } catch (SecurityException e) {
            notificationHelper.showMessage("Location permission is not granted", true);
        }
    }

    private void onLocation(Location location) {
        String value = location.getLatitude() + "_" + location.getLongitude() + "_"
                + location.getAccuracy() + "_" + location.getBearing();
        preferenceStore.editor.putString("location", value).apply();
        if (!SocketManager.socket.connected()) {
            databaseManager.stashLocation(value);
        }
    }
}
