// Stand-in for Firebase In-App Messaging's logger (firebase-inappmessaging, not served): writes to
// the Android log under the library's tag.
package com.google.firebase.inappmessaging.internal;

import android.util.Log;

public class Logging {
    public static void logd(String message) {
        Log.d("FIAM", message);
    }

    public static void logi(String message) {
        Log.i("FIAM", message);
    }

    public static void logw(String message) {
        Log.w("FIAM", message);
    }
}
