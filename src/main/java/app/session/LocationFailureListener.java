package app.session;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Passes true as firstTime, so the message is posted even outside development mode.
 */
public final class LocationFailureListener implements OnFailureListener {
    public final AtsLocationManager components;

    public LocationFailureListener(AtsLocationManager atsLocationManager) {
        this.components = atsLocationManager;
    }

    @Override
    public final void onFailure(Exception e) {
        components.notificationHelper.showMessage("Locations fetching criteria are not satisfied, please check your location settings", true);
    }
}
