package com.ixromex.multiserviceoperator.rides;

import static com.ixromex.multiserviceoperator.TestApp.backend;
import static com.ixromex.multiserviceoperator.TestApp.click;
import static com.ixromex.multiserviceoperator.TestApp.idleUntil;
import static com.ixromex.multiserviceoperator.TestApp.launch;
import static com.ixromex.multiserviceoperator.TestApp.next;
import static com.ixromex.multiserviceoperator.TestApp.shown;
import static com.ixromex.multiserviceoperator.TestApp.text;
import static com.ixromex.multiserviceoperator.TestApp.type;
import static com.ixromex.multiserviceoperator.TestApp.withText;
import static com.ixromex.multiserviceoperator.rides.Rides.onDuty;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.github.clans.fab.FloatingActionButton;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.TestApp;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.ixromex.multiserviceoperator.activity.manualdispatch.ManualDispatchActivity;
import com.ixromex.multiserviceoperator.activity.tracking.TaxiTrackingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import backend.RideApi;

/** A manual booking for a street customer, from the home screen's map menu. */
@RunWith(RobolectricTestRunner.class)
public class ManualBookingTest {
    @Rule
    public final TestRule cleanup = TestApp.cleanup();

    /** The booking form, opened from the home menu with manual dispatch on; pickup prefilled. */
    private static ManualDispatchActivity form(Backend b) {
        onDuty(b);
        MainActivity main = launch(MainActivity.class);
        idleUntil(() -> main.findViewById(R.id.tips_layout).getVisibility() == View.VISIBLE);
        ViewGroup menu = main.findViewById(R.id.floating_menu);
        for (int i = 0; i < menu.getChildCount(); i++) {
            View v = menu.getChildAt(i);
            if (v instanceof FloatingActionButton && main.getString(R.string.maual_booking).equals(((FloatingActionButton) v).getLabelText())) {
                v.performClick();
            }
        }
        ManualDispatchActivity form = next(main, ManualDispatchActivity.class);
        idleUntil(() -> text(form, R.id.pick_location_text).equals("Near 33.5200, 36.2800"));
        return form;
    }

    /** The place picker answers with a place (as the Places stand-in returns it). */
    private static void pickDrop(Activity form, String name, double lat, double lng) {
        click(form, R.id.drop_location_text);
        Intent picker = shadowOf(form).getNextStartedActivity();
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("place_name", name)
                .putExtra("place_lat", lat).putExtra("place_lng", lng));
    }

    @Test
    public void manualBookingOpensTheTrip() {
        Backend b = backend();
        ManualDispatchActivity form = form(b);
        pickDrop(form, "Old City Gate", 33.5102, 36.3007);
        type(form, R.id.customer_name_edt, "Omar");
        type(form, R.id.phone_edt, "944111222");
        withText(form.getWindow().getDecorView(), "Estimate").performClick();
        idleUntil(() -> shown(form, "checkout") != null);
        assertEquals("+963944111222", b.last("manual-booking/checkout").get("phone"));
        shown(form, "checkout").findViewById(R.id.ok_button).performClick();
        TaxiTrackingActivity trip = next(form, TaxiTrackingActivity.class);
        RideApi.Booking bk = b.module(RideApi.class).bookings.values().iterator().next();
        assertEquals("Omar", bk.firstName);
        assertEquals(RideApi.ACCEPTED, bk.status);
        assertEquals("Arrive at pickup", text(trip, R.id.apporio_taxi_sliding_button));
    }

    /** Without a drop, name or phone the estimate isn't asked for; a snackbar says what's missing. */
    @Test
    public void missingFieldsAskNothing() {
        Backend b = backend();
        ManualDispatchActivity form = form(b);
        type(form, R.id.customer_name_edt, "Omar");
        type(form, R.id.phone_edt, "944111222");
        withText(form.getWindow().getDecorView(), "Estimate").performClick();
        idleUntil(() -> TestApp.shows(form, form.getString(R.string.required_params_missing)));
        assertNull(b.last("manual-booking/checkout"));
    }
}
