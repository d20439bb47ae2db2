/*
 * Holds one default-configured Gson and returns that same instance from every getGson call.
 */
package com.ixromex.multiserviceoperator.managers;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonManager {
    private Gson gson = new GsonBuilder().create();

    public Gson getGson() {
        return gson;
    }

}
