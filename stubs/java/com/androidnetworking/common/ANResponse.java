// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking 1.0.2, not
// served): com.androidnetworking.common.ANResponse, the answer of a request sent on the caller's
// thread.
package com.androidnetworking.common;

import com.androidnetworking.error.ANError;

/** Either the answer of a request or its error. */
public class ANResponse<T> {

    private final T result;
    private final ANError error;

    public ANResponse(T result) {
        this.result = result;
        this.error = null;
    }

    public ANResponse(ANError error) {
        this.result = null;
        this.error = error;
    }

    public T getResult() {
        return result;
    }

    public boolean isSuccess() {
        return error == null;
    }

    public ANError getError() {
        return error;
    }
}
