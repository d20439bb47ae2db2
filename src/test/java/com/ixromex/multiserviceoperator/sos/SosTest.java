package com.ixromex.multiserviceoperator.sos;

import static com.ixromex.multiserviceoperator.TestApp.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.SOS_Request_Progress;
import com.ixromex.multiserviceoperator.activity.SosHowitsWorkActivity;
import com.ixromex.multiserviceoperator.activity.SosRegistarationActivity;
import com.ixromex.multiserviceoperator.activity.SosRequestActivity;
import com.ixromex.multiserviceoperator.activity.finalscreen.TaxiFinalActivity;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.ixromex.multiserviceoperator.activity.tracking.TaxiTrackingActivity;
import com.ixromex.multiserviceoperator.location.Device;
import com.ixromex.multiserviceoperator.rides.Rides;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.HomeApi;
import backend.RideApi;
import backend.SosApi;
import backend.State;

/** Emergency numbers, rescue membership, rescue request and the static SOS pages. */
@RunWith(RobolectricTestRunner.class)
public class SosTest {
    @Rule
    public final TestRule cleanup = cleanup();
    Backend b;
    State.Driver d;

    @Before
    public void setUp() {
        b = backend();
        d = login(b);
    }

    static Intent rescue() {
        return new Intent(app(), SosRequestActivity.class).putExtra("booking_order_id", "41")
                .putExtra("segment_slug", "TAXI").putExtra("latitude", "33.51").putExtra("longitude", "36.29");
    }

    @Test
    public void membershipDemandLeadsToRegistration() {
        Device.located(33.51, 36.29);
        b.module(HomeApi.class).of(d).sosMembership = true;
        MainActivity main = launch(MainActivity.class);
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnContinue) != null);
        assertEquals("2", b.last("online-offline").get("status"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnContinue).performClick();
        SosRegistarationActivity join = next(main, SosRegistarationActivity.class);
        click(join, R.id.take_me_button);
        idleUntil(join::isFinishing);
        assertEquals("You are now a rescue member", ShadowToast.getTextOfLatestToast());
        assertTrue(b.module(SosApi.class).members.contains(d.id));
        assertFalse(b.module(HomeApi.class).of(d).sosMembership);
    }

    @Test
    public void secondRegistrationIsRefused() {
        b.module(SosApi.class).members.add(d.id);
        SosRegistarationActivity join = launch(SosRegistarationActivity.class);
        click(join, R.id.take_me_button);
        snackbar(join, "You are already a rescue member");
        assertFalse(join.isFinishing());
    }

    /** The trip screen's SOS button lists the emergency numbers; the one picked is called. */
    @Test
    public void sosDuringTripCallsThePickedNumber() {
        shadowOf(app()).grantPermissions("android.permission.CALL_PHONE");
        Device.located(33.51, 36.29);
        RideApi.Booking bk = b.module(RideApi.class).offer(d, "TAXI");
        bk.status = RideApi.ACCEPTED;
        TaxiTrackingActivity trip = Rides.tracking(bk);
        ViewGroup actions = trip.findViewById(R.id.action_layout);
        idleUntil(() -> actions.getChildCount() == 3);
        actions.getChildAt(2).findViewById(R.id.icon_image).performClick();
        tapRow(dialog(trip, "sos"), "Ambulance");
        Intent call = shadowOf(trip).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:110", call.getDataString());
    }

    /** A rescue member's receipt offers the rescue; the request goes out with where the driver is. */
    @Test
    public void rescueRequestFromTheReceiptOpensProgressPage() {
        b.module(SosApi.class).members.add(d.id);
        Device.located(33.51, 36.29);
        RideApi.Booking bk = b.module(RideApi.class).offer(d, "TAXI");
        bk.status = RideApi.ENDED;
        TaxiFinalActivity receipt = launch(new Intent(app(), TaxiFinalActivity.class).putExtra("ORDER_ID", "" + bk.id));
        clickText(receipt, "SOS rescue");
        next(next(receipt, SosRequestActivity.class), SOS_Request_Progress.class);
        assertEquals("" + bk.id, b.module(SosApi.class).requests.get(0).get("booking_order_id").getAsString());
        assertEquals("TAXI", b.last("sos-rescue-request").get("segment_slug"));
        assertEquals("33.51", b.last("sos-rescue-request").get("latitude"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Rescue request 1 sent"));
    }

    @Test
    public void rescueRequestOfNonMemberIsRefused() {
        SosRequestActivity request = launch(rescue());
        snackbar(request, "Join the SOS rescue membership first");
        assertTrue(b.module(SosApi.class).requests.isEmpty());
    }

    @Test
    public void infoPagesOnlyClose() {
        SosHowitsWorkActivity how = launch(SosHowitsWorkActivity.class);
        click(how, R.id.take_me_button);
        assertTrue(how.isFinishing());
        SOS_Request_Progress progress = launch(SOS_Request_Progress.class);
        click(progress, R.id.back_button);
        assertTrue(progress.isFinishing());
    }
}
