package com.ixromex.multiserviceoperator.rides;

import static com.ixromex.multiserviceoperator.TestApp.app;
import static com.ixromex.multiserviceoperator.TestApp.idleFor;
import static com.ixromex.multiserviceoperator.TestApp.launch;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonParser;
import com.ixromex.multiserviceoperator.Maps;
import com.ixromex.multiserviceoperator.activity.allotment.AllotmentActivity;
import com.ixromex.multiserviceoperator.activity.tracking.TaxiTrackingActivity;
import com.ixromex.multiserviceoperator.location.Device;
import com.ixromex.multiserviceoperator.push.Pushes;

import org.robolectric.shadows.ShadowMediaPlayer;

import backend.Backend;
import backend.RideApi;
import backend.State;

/** What the ride tests share: a driver on duty with a GPS fix, a booking's push, a trip on screen. */
public final class Rides {
    private Rides() {
    }

    /**
     * Logs a driver in and gives the phone a GPS fix through the app's LocationService; the
     * phone's media player plays any sound (the offer ringtone).
     */
    public static State.Driver onDuty(Backend b) {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        return Device.located(b, 33.52, 36.28);
    }

    /** Hands the platform's push for the booking to the app's FCM service. */
    static void push(Backend b, RideApi.Booking bk, String type) {
        Pushes.fcm(new RemoteMessage.Builder("driver").addData("data", b.module(RideApi.class).push(bk, type)).build());
    }

    /** The offer screen the push opened, with its map ready where it has one. */
    static <T extends Activity> T pushed(Backend b, RideApi.Booking bk, String type, Class<T> screen) {
        push(b, bk, type);
        Intent opened = shadowOf(app()).getNextStartedActivity();
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        T a = launch(opened);
        if (screen == AllotmentActivity.class) Maps.ready(a);
        idleFor(50);
        return a;
    }

    /** The push's segment_data, the offer as the offer screens read it. */
    static String segmentData(Backend b, RideApi.Booking bk) {
        return JsonParser.parseString(b.module(RideApi.class).push(bk, "NEW_BOOKING")).getAsJsonObject().get("segment_data").toString();
    }

    /** The booking's trip screen, opened as a live order of the home screen opens it. */
    public static TaxiTrackingActivity tracking(RideApi.Booking bk) {
        TaxiTrackingActivity t = launch(new Intent(app(), TaxiTrackingActivity.class).putExtra("ORDER_ID", "" + bk.id)
                .putExtra("SEGMENT_SUB_GROUP", "" + bk.subGroup).putExtra("SEGMENT_SLUG", bk.slug));
        Maps.ready(t);
        return t;
    }
}
