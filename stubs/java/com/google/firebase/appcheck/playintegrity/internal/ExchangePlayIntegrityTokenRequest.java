// Stand-in for Firebase App Check's Play Integrity token request (firebase-appcheck-playintegrity,
// not served).
package com.google.firebase.appcheck.playintegrity.internal;

import org.json.JSONException;
import org.json.JSONObject;

public class ExchangePlayIntegrityTokenRequest {
    private final String playIntegrityToken;

    public ExchangePlayIntegrityTokenRequest(String playIntegrityToken) {
        this.playIntegrityToken = playIntegrityToken;
    }

    public String toJsonString() throws JSONException {
        return new JSONObject().put("playIntegrityToken", playIntegrityToken).toString();
    }
}
