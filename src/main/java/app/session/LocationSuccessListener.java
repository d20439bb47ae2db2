package app.session;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Ignores the success result and only starts location updates.
 */
public final class LocationSuccessListener implements OnSuccessListener {
    public final AtsLocationManager components;
    public LocationSuccessListener(AtsLocationManager atsLocationManager) {
        this.components = atsLocationManager;
    }
    @Override
    public final void onSuccess(Object result) {
        components.startLocationUpdates();
    }
}
