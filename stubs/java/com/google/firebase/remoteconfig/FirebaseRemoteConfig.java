// Stand-in for Firebase Remote Config (firebase-config; the served 21.5.0 lacks the rollouts that
// the app's copy of its activate step uses): no server is asked. VALUES holds what the console
// holds for this app (the location period during a trip in ms, trackingDriver, and the distance
// in metres a fix must move before it is sent, distanceUpdateDriver); any other key answers the
// static default (false, "", 0).
package com.google.firebase.remoteconfig;

import com.google.firebase.abt.FirebaseABTesting;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private static final Map<String, String> VALUES = Map.of("trackingDriver", "5000", "distanceUpdateDriver", "10");

    public ConfigCacheClient fetchedConfigsCache;
    public FirebaseABTesting experimentsClient;
    public RolloutsStateSubscriptionsHandler rolloutsPublisher;

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(getString(key));
    }

    public String getString(String key) {
        return VALUES.getOrDefault(key, "");
    }

    public long getLong(String key) {
        return Long.parseLong(VALUES.getOrDefault(key, "0"));
    }

    public static List<Map<String, String>> toExperimentInfoMaps(JSONArray experiments) throws JSONException {
        List<Map<String, String>> maps = new ArrayList<>();
        for (int i = 0; i < experiments.length(); i++) {
            JSONObject experiment = experiments.getJSONObject(i);
            Map<String, String> map = new java.util.HashMap<>();
            for (Iterator<String> keys = experiment.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, experiment.getString(key));
            }
            maps.add(map);
        }
        return maps;
    }
}
