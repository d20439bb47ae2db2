/*
 * Reads the app's settings from Firebase Remote Config and hands them to a caller-supplied
 * listener in one callback. A caller builds the helper with a Context and a listener, then calls
 * check(). check() does not fetch anything itself; it reads whatever values the Remote Config
 * singleton currently holds, so any fetch and activate must finish before it is called. Each value
 * is logged, then all of them are passed together to onUpdateCheck. Any exception during reading,
 * logging or the callback is caught and printed, and in that case the listener may never be
 * called.
 */
package com.ixromex.multiserviceoperator.remoteconfig;

import android.content.Context;
import android.util.Log;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class UpdateHelper {
    private static final String TAG = "UpdateHelper";

    /**
     * Remote Config parameter names; each must match a key defined on the Remote Config side, or
     * the getter returns its type's default value.
     */
    public static final String KEY_UPDATE_URL = "baseURL";
    public static final String KEY_UPDATE_ENABLE = "forceURL";
    public static final String KEY_FORCE_OTP1 = "forceOTP1";
    public static final String KEY_FORCE_OTP2 = "forceOTP2";
    public static final String KEY_FORCE_OTP3 = "forceOTP3";
    public static final String KEY_FORCE_UPDATE_DRIVER = "forceUpDateDriver";
    public static final String KEY_UPDATE_LINK_DRIVER = "updateLinkDriver";
    public static final String KEY_APP_VERSION_DRIVER = "appVersionDriver";
    public static final String isGoogle_Play_Stopped = "isGooglePlayDriverStopped";
    public static final String TRACKING_DRIVER = "trackingDriver";
    public static final String DISTANCE_UPDATE_DRIVER = "distanceUpdateDriver";
    public static final String UPDATE_LOCATION_TIME = "updateLocationTime";
    public static final String IS_REALTIMEDATABASE_ENABLE = "isRealTimeDataBaseEnable";

    /**
     * One callback carries every value as a positional argument, so the argument order in check()
     * must match this parameter list exactly.
     */
    public interface onUpdateCheckListener {
        void onUpdateCheck(String url, Boolean isForceUpdateReal, Boolean isForceOTP1, Boolean isForceOTP2, Boolean isForceOTP3, boolean isForceDriverUpdate, String DriverUrl, String appVersionDriver, boolean isGoogle_Play_Stopped, long updateLocationTime, long distanceUpdateDriver, boolean isRealTimeDatabaseEnable);
    }

    private onUpdateCheckListener onUpdateCheckListener;
    private Context context;

    public UpdateHelper(Context context, onUpdateCheckListener onUpdateCheckListener) {
        this.context = context;
        this.onUpdateCheckListener = onUpdateCheckListener;
    }

    /**
     * Reads the remote config values and passes them to the listener
     */
    public void check() {
        try {
            // Uses the shared singleton, so values activated elsewhere in the app are the ones
            // read here.
            FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();

            // Here getBoolean, getString and getLong each read one type, so each key must
            // be read with the getter of its type.
            boolean isForceUpdate = config.getBoolean(KEY_UPDATE_ENABLE);
            String baseUrlUser = config.getString(KEY_UPDATE_URL);
            boolean isForceOTP1 = config.getBoolean(KEY_FORCE_OTP1);
            boolean isForceOTP2 = config.getBoolean(KEY_FORCE_OTP2);
            boolean isForceOTP3 = config.getBoolean(KEY_FORCE_OTP3);

            boolean isForceUpdateDriver = config.getBoolean(KEY_FORCE_UPDATE_DRIVER);
            String updateLinkDriver = config.getString(KEY_UPDATE_LINK_DRIVER);
            String appVersionDriver = config.getString(KEY_APP_VERSION_DRIVER);
            boolean isGoogle_Play_Stopped = config.getBoolean(UpdateHelper.isGoogle_Play_Stopped);
            long trackingTimeUpdate = config.getLong(TRACKING_DRIVER);
            long distanceUpdateDriver = config.getLong(DISTANCE_UPDATE_DRIVER);
            boolean isRealTimeDatabaseEnable = config.getBoolean(UpdateHelper.IS_REALTIMEDATABASE_ENABLE);

            // The log tags are fixed strings, so the logged values can be filtered per key in
            // logcat.
            Log.i("Config_forceUpdate", String.valueOf(isForceUpdate));
            Log.i("Config_baseURLUser", baseUrlUser);
            Log.i("Config_forceOTP1", String.valueOf(isForceOTP1));
            Log.i("Config_forceOTP2", String.valueOf(isForceOTP2));
            Log.i("Config_forceOTP3", String.valueOf(isForceOTP3));
            Log.i("forceUpDateDriver", String.valueOf(isForceUpdateDriver));
            Log.i("updateLinkDriver", updateLinkDriver);
            Log.i("appVersionDriver", appVersionDriver);
            Log.i("isGooglePlayStopped", String.valueOf(isGoogle_Play_Stopped));
            Log.i("trackingTimeUpdate", String.valueOf(trackingTimeUpdate));
            Log.i("distanceUpdate", String.valueOf(distanceUpdateDriver));
            Log.i("isRealTimeDataBaseEnable", String.valueOf(isRealTimeDatabaseEnable));


            // Values are read and logged even when no listener was given; only the callback is
            // skipped.
            if (onUpdateCheckListener != null)
                onUpdateCheckListener.onUpdateCheck(baseUrlUser, isForceUpdate, isForceOTP1, isForceOTP2, isForceOTP3, isForceUpdateDriver, updateLinkDriver, appVersionDriver, isGoogle_Play_Stopped, trackingTimeUpdate, distanceUpdateDriver, isRealTimeDatabaseEnable);
        } catch (Exception e) {
            // A failure at any read aborts the rest of the method, so later keys are neither
            // logged nor delivered.
            e.printStackTrace();
        }
    }
}
