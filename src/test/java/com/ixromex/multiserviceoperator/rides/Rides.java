package com.ixromex.multiserviceoperator.rides;

import static com.ixromex.multiserviceoperator.TestApp.app;
import static com.ixromex.multiserviceoperator.TestApp.idleFor;
import static com.ixromex.multiserviceoperator.TestApp.launch;
import static com.ixromex.multiserviceoperator.TestApp.login;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonParser;
import com.ixromex.multiserviceoperator.activity.allotment.AllotmentActivity;
import com.ixromex.multiserviceoperator.activity.tracking.TaxiTrackingActivity;
import com.ixromex.multiserviceoperator.firebase.MyFirebaseMessagingService;
import com.ixromex.multiserviceoperator.location.Device;
import com.ixromex.multiserviceoperator.service.LocationService;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import backend.Backend;
import backend.RideApi;
import backend.State;

/** What the ride tests share: a driver on duty with a GPS fix, the slide button, a trip on screen. */
final class Rides {
    private Rides() {
    }

    /**
     * Logs a driver in and gives the phone a GPS fix through the app's LocationService; the
     * phone's media player plays any sound (the offer ringtone).
     */
    static State.Driver onDuty(Backend b) {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        State.Driver d = login(b);
        Device.start(LocationService.class, new Intent(app(), LocationService.class));
        Device.fix(33.52, 36.28);
        return d;
    }

    /** Slides the button to its end (the action) or back to its start (cancel). */
    static void slide(Activity a, int id, boolean toEnd) {
        View button = a.findViewById(id);
        long now = SystemClock.uptimeMillis();
        float from = toEnd ? 0 : button.getWidth(), to = toEnd ? button.getWidth() : 0;
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, from, 10, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, to, 10, 0));
    }

    /** Hands the platform's push for the booking to the app's FCM service. */
    static void push(Backend b, RideApi.Booking bk, String type) {
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage.Builder("driver")
                .addData("data", b.module(RideApi.class).push(bk, type)).build());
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

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The booking's trip screen, opened as a live order of the home screen opens it. */
    static TaxiTrackingActivity tracking(RideApi.Booking bk) {
        TaxiTrackingActivity t = launch(new Intent(app(), TaxiTrackingActivity.class).putExtra("ORDER_ID", "" + bk.id)
                .putExtra("SEGMENT_SUB_GROUP", "" + bk.subGroup).putExtra("SEGMENT_SLUG", bk.slug));
        Maps.ready(t);
        return t;
    }
}
