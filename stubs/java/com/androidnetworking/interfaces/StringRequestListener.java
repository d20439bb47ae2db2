// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking 1.0.2, not
// served): com.androidnetworking.interfaces.StringRequestListener.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

/** Gets the answer of a request as text, or its error, on the main thread. */
public interface StringRequestListener {

    void onResponse(String response);

    void onError(ANError anError);
}
