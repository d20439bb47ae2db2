// Stand-in for Firebase Remote Config's stored config (firebase-config internals).
package com.google.firebase.remoteconfig.internal;

import org.json.JSONArray;

public class ConfigContainer {
    private final JSONArray abtExperiments = new JSONArray();

    public JSONArray getAbtExperiments() {
        return abtExperiments;
    }
}
