package app.session;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

public final class PreferenceStore {
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;
    public PreferenceStore(Context context) {
        // Mode 0 is MODE_PRIVATE. Every instance shares this one file.
        SharedPreferences sharedPreferences = context.getSharedPreferences("m_prefrences", 0);
        this.prefs = sharedPreferences;
        this.editor = sharedPreferences.edit();
    }
    
    /**
     * Returns "NA" when the key is absent.
     */
    public final String getPref(String key) {
        return prefs.getString(key, "NA");
    }
    
    /**
     * Expects "lat_lon_accuracy_bearing". For example, "12.5_77.1_10.0_90.0" gives latitude 12.5,
     * longitude 77.1, accuracy 10 and bearing 90.
     */
    public final Location getStoredLocation() {

        try {
            String location = this.getPref("location");
            String[] parts = location.split("_");

            Location stored = new Location("GPS");
            stored.setLatitude(Double.parseDouble("" + parts[0]));
            stored.setLongitude(Double.parseDouble("" + parts[1]));
            stored.setAccuracy(Float.parseFloat("" + parts[2]));
            stored.setBearing(Float.parseFloat("" + parts[3]));
            return stored;
        } catch (Exception error) {
            error.getMessage();
            return null;
        }
    }
}
