package com.ixromex.multiserviceoperator.location;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixromex.multiserviceoperator.TestApp;
import com.ixromex.multiserviceoperator.service.LocationService;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.AuthApi;
import backend.Backend;
import backend.State;

/** The device side of the tests: GPS fixes and the services the system starts. */
public final class Device {
    private static final List<ServiceController<?>> running = new ArrayList<>();

    private Device() {
    }

    /** The GPS provider reports a fix at (lat, lng). */
    public static void fix(double lat, double lng) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setAccuracy(5);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(TestApp.app().getSystemService(LocationManager.class)).simulateLocation(l);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs a driver in and gives the phone a GPS fix at (lat, lng) through the app's LocationService. */
    public static State.Driver located(Backend b, double lat, double lng) {
        State.Driver d = TestApp.login(b);
        located(lat, lng);
        return d;
    }

    /** The platform's geofence "Airport" (id 9), the square 33-34 N, 36-37 E, with or without a queue. */
    public static void airport(Backend b, boolean queue) {
        JsonObject area = new JsonObject();
        area.addProperty("id", "9");
        area.addProperty("area_name", "Airport");
        area.addProperty("queue_system", queue);
        JsonArray corners = new JsonArray();
        for (double[] c : new double[][]{{33.0, 36.0}, {34.0, 36.0}, {34.0, 37.0}, {33.0, 37.0}}) {
            JsonObject p = new JsonObject();
            p.addProperty("latitude", String.valueOf(c[0]));
            p.addProperty("longitude", String.valueOf(c[1]));
            corners.add(p);
        }
        area.add("coordinates", corners);
        b.module(AuthApi.class).data.getAsJsonArray("geofence_areas").add(area);
    }

    /** Starts the app's LocationService as the system would and gives the phone a GPS fix at (lat, lng). */
    public static void located(double lat, double lng) {
        start(LocationService.class, new Intent(TestApp.app(), LocationService.class));
        fix(lat, lng);
    }

    /** Creates and starts, as the system would, the next service `from` started, of that class. */
    public static <T extends android.app.Service> T start(Activity from, Class<T> type) {
        Intent i;
        do {
            i = shadowOf(from).getNextStartedService();
        } while (i != null && !i.getComponent().getClassName().equals(type.getName()));
        if (i == null) throw new AssertionError("no " + type.getSimpleName() + " started");
        return start(type, i);
    }

    public static <T extends android.app.Service> T start(Class<T> type, Intent i) {
        ServiceController<T> c = Robolectric.buildService(type, i).create().startCommand(0, 1);
        running.add(c);
        return c.get();
    }

    /** Destroys the services started here (their timers stop). */
    public static void stopAll() {
        for (ServiceController<?> c : running) c.destroy();
        running.clear();
    }
}
