/*
 * Callback contract for API calls, each method getting the request's key code: result one or zero,
 * network error, parse failure and progress.
 */
package com.ixromex.multiserviceoperator.common;

import com.androidnetworking.error.ANError;

public interface OnApiCallListeners {

    void onResultOne(String keyCode, String responseString);

    void onResultZero(String keyCode, String responseString);

    void onError(String keyCode, ANError error);

    void onApiParseException(String keyCode, String val);

    void onProgress(String keyCode, String val);

}
