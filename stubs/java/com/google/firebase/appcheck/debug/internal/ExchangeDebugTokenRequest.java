// Stand-in for Firebase App Check's debug token request (firebase-appcheck-debug, not served).
package com.google.firebase.appcheck.debug.internal;

import org.json.JSONException;
import org.json.JSONObject;

public class ExchangeDebugTokenRequest {
    private final String debugToken;

    public ExchangeDebugTokenRequest(String debugToken) {
        this.debugToken = debugToken;
    }

    public String toJsonString() throws JSONException {
        return new JSONObject().put("debugToken", debugToken).toString();
    }
}
