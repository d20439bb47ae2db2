// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking 1.0.2, not
// served): com.androidnetworking.common.ANResponse, the answer of a request sent on the caller's
// thread.
package com.androidnetworking.common;

import com.androidnetworking.error.ANError;

/** Whether a request sent on the caller's thread was answered, or its error. */
public class ANResponse<T> {

    private final ANError error;

    /** An answer; the worker that sends it only needs to know that one came. */
    public ANResponse(T result) {
        this.error = null;
    }

    public ANResponse(ANError error) {
        this.error = error;
    }

    public boolean isSuccess() {
        return error == null;
    }
}
