// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking 1.0.2, not
// served): com.androidnetworking.AndroidNetworking, on OkHttp.
package com.androidnetworking;

import android.content.Context;

import com.androidnetworking.common.ANRequest;

import okhttp3.OkHttpClient;

/** Entry point: the shared client and cancelling. */
public class AndroidNetworking {

    private AndroidNetworking() {
    }

    /** Requests without a client of their own go out over this one. */
    public static void initialize(Context context, OkHttpClient okHttpClient) {
        ANRequest.setDefaultClient(okHttpClient);
    }

    /** Cancels every running request; each listener not yet answered gets an ANError, code 0. */
    public static void forceCancelAll() {
        ANRequest.cancelRunning();
    }
}
