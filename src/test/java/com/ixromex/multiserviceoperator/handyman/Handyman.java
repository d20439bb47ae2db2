package com.ixromex.multiserviceoperator.handyman;

import com.google.gson.JsonObject;
import com.ixromex.multiserviceoperator.TestApp;

import backend.AuthApi;
import backend.Backend;
import backend.State;

/** What the handyman tests share: a handyman driver logged in. */
final class Handyman {
    private Handyman() {
    }

    /** Logs in a driver of the home-services group (HANDYMAN work mode) with a work area set. */
    static State.Driver login(Backend b) {
        State.Driver d = b.module(AuthApi.class).seedDriver();
        d.info.addProperty("segment_group_id", "2");
        JsonObject area = d.info.getAsJsonObject("driver_address");
        area.addProperty("name", "Home area");
        area.addProperty("id", "9");
        area.addProperty("location", "Amman");
        return TestApp.login(b, d);
    }
}
