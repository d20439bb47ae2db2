// Stand-in for Firebase Crashlytics (firebase-crashlytics; the served versions need the Firebase
// sessions stack and a configured Firebase app): breadcrumbs go to the Android log, nothing is
// reported.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.d("FirebaseCrashlytics", message);
    }
}
