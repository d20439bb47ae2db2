// Stand-in for the maker's location tracking SDK (com.ixromex.ats_sdk, not served):
// com.ixromex.ats_sdk.Ats, its settings and its store of the last location, ATS id and tag.
package com.ixromex.ats_sdk;

import android.app.Application;
import android.graphics.Color;
import android.location.Location;

import com.google.gson.Gson;

import app.session.PreferenceStore;

import java.util.UUID;

/**
 * The SDK's settings and store. The last location, the device's ATS id and the tag live in the
 * SDK's preferences file, the location as "lat_lon_accuracy_bearing".
 */
public final class Ats {

    public static final Config config = new Config();
    public static final Gson jsonParser = new Gson();

    /** The app's settings for the SDK; the app keeps these defaults. */
    public static final class Config {
        public Application application = currentApplication();
        public String socketUrl;
        public String socketQuery;
        public boolean developmentMode;
        public String notificationTitle = "On duty";
        public String notificationText = "Your location is shared while you are on duty";
        public int notificationIcon = android.R.drawable.ic_menu_mylocation;
        public int connectedColor = Color.parseColor("#24781a");
        public int disconnectedColor = Color.RED;
    }

    private Ats() {
    }

    /** The last location received, kept across restarts; null before the first. */
    static Location getLastLocation() {
        return store().getStoredLocation();
    }

    static void setLastLocation(Location location) {
        store().editor.putString("location", location.getLatitude() + "_" + location.getLongitude()
                + "_" + location.getAccuracy() + "_" + location.getBearing()).apply();
    }

    /** This device's ATS id, made once and then kept. */
    static String getAtsId() {
        PreferenceStore store = store();
        String id = store.prefs.getString("ats_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            store.editor.putString("ats_id", id).apply();
        }
        return id;
    }

    static void updateTag(String tag) {
        store().editor.putString("ats_tag", tag).apply();
    }

    /** The SDK's preferences file, as its own session code keeps it. */
    private static PreferenceStore store() {
        Application application = currentApplication();
        return new PreferenceStore(application != null ? application : config.application);
    }

    /** The running app, found without being handed a context, as the SDK is never initialised. */
    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
