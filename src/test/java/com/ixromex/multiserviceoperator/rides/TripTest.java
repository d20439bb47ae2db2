package com.ixromex.multiserviceoperator.rides;

import static com.ixromex.multiserviceoperator.TestApp.backend;
import static com.ixromex.multiserviceoperator.TestApp.click;
import static com.ixromex.multiserviceoperator.TestApp.idleFor;
import static com.ixromex.multiserviceoperator.TestApp.idleUntil;
import static com.ixromex.multiserviceoperator.TestApp.next;
import static com.ixromex.multiserviceoperator.TestApp.shown;
import static com.ixromex.multiserviceoperator.TestApp.slide;
import static com.ixromex.multiserviceoperator.TestApp.started;
import static com.ixromex.multiserviceoperator.TestApp.text;
import static com.ixromex.multiserviceoperator.TestApp.withText;
import static com.ixromex.multiserviceoperator.rides.Rides.onDuty;
import static com.ixromex.multiserviceoperator.rides.Rides.tracking;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.TestApp;
import com.ixromex.multiserviceoperator.activity.finalscreen.TaxiFinalActivity;
import com.ixromex.multiserviceoperator.activity.tracking.TaxiTrackingActivity;
import com.ixromex.multiserviceoperator.service.BackgroundLocationUpdateService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Backend;
import backend.RideApi;

/** The trip screen, from the accepted booking to its end or cancellation. */
@RunWith(RobolectricTestRunner.class)
public class TripTest {
    @Rule
    public final TestRule cleanup = TestApp.cleanup();

    private static final int SLIDER = R.id.apporio_taxi_sliding_button;

    private static RideApi.Booking booking(Backend b, int status) {
        RideApi.Booking bk = b.module(RideApi.class).offer(onDuty(b), "TAXI");
        bk.status = status;
        return bk;
    }

    /** The trip screen of the booking, once its info is shown. */
    private static TaxiTrackingActivity onScreen(RideApi.Booking bk, String button) {
        TaxiTrackingActivity trip = tracking(bk);
        idleUntil(() -> text(trip, SLIDER).equals(button));
        return trip;
    }

    private static void slideAndConfirm(TaxiTrackingActivity trip, int button) {
        slide(trip, SLIDER, true);
        idleFor(50);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
    }

    @Test
    public void liveOrderOpensTheTripWithItsInfo() {
        Backend b = backend();
        RideApi.Booking bk = booking(b, RideApi.ACCEPTED);
        TaxiTrackingActivity trip = onScreen(bk, "Arrive at pickup");
        assertEquals("" + bk.id, b.last("booking-order-info").get("booking_order_id"));
        assertEquals("Rita Customer", text(trip, R.id.customer_name_txt));
        assertEquals("Umayyad Square", text(trip, R.id.current_destination_text));
    }

    /** A booking the platform doesn't know for this driver ends in an error dialog that closes. */
    @Test
    public void unknownBookingClosesTheTrip() {
        Backend b = backend();
        RideApi.Booking bk = booking(b, RideApi.ACCEPTED);
        bk.driver = null;
        TaxiTrackingActivity trip = tracking(bk);
        idleUntil(() -> shown(trip, "error-dialoge") != null);
        shown(trip, "error-dialoge").findViewById(R.id.close_button).performClick();
        idleUntil(trip::isFinishing);
    }

    @Test
    public void arriveSlideReportsArrivalAtPickup() {
        Backend b = backend();
        RideApi.Booking bk = booking(b, RideApi.ACCEPTED);
        TaxiTrackingActivity trip = onScreen(bk, "Arrive at pickup");
        slide(trip, SLIDER, true);
        idleUntil(() -> text(trip, SLIDER).equals("Start trip"));
        assertEquals(RideApi.ARRIVED, bk.status);
    }

    /** A refused step ("0") only shows the message as a toast; the screen stays as it was. */
    @Test
    public void refusedArrivalOnlyToasts() {
        Backend b = backend();
        RideApi.Booking bk = booking(b, RideApi.ACCEPTED);
        TaxiTrackingActivity trip = onScreen(bk, "Arrive at pickup");
        bk.status = RideApi.CANCELLED;
        slide(trip, SLIDER, true);
        idleUntil(() -> "Not allowed now".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("" + bk.id, b.last("arrived-at-pickup").get("booking_order_id"));
        assertEquals(false, trip.isFinishing());
    }

    @Test
    public void startSlideStartsTheTripAndItsMeter() {
        Backend b = backend();
        RideApi.Booking bk = booking(b, RideApi.ARRIVED);
        TaxiTrackingActivity trip = onScreen(bk, "Start trip");
        slide(trip, SLIDER, true);
        idleUntil(() -> text(trip, SLIDER).equals("End trip"));
        assertEquals(RideApi.STARTED, bk.status);
        Intent meter = shadowOf(trip).getNextStartedService();
        assertEquals(BackgroundLocationUpdateService.class.getName(), meter.getComponent().getClassName());
        assertEquals("" + bk.id, meter.getStringExtra("bookingID"));
    }

    /** With a ride-start OTP: an empty code sends nothing, a wrong one toasts, the right one starts. */
    @Test
    public void rideStartOtpIsChecked() {
        Backend b = backend();
        RideApi.Booking bk = booking(b, RideApi.ARRIVED);
        bk.otp = "4321";
        TaxiTrackingActivity trip = onScreen(bk, "Start trip");
        for (String otp : List.of("", "1111", "4321")) {
            slide(trip, SLIDER, true);
            idleUntil(() -> shown(trip, "verifyotp") != null);
            ((TextView) shown(trip, "verifyotp").findViewById(R.id.edit_text)).setText(otp);
            shown(trip, "verifyotp").findViewById(R.id.ok_button).performClick();
            idleFor(200);
            if (otp.isEmpty()) assertNull(b.last("booking/otp_verify"));
        }
        idleUntil(() -> bk.status == RideApi.STARTED);
        assertEquals(List.of("1111", "4321"), b.log.stream().filter(r -> r.path.equals("booking/otp_verify")).map(r -> r.get("otp")).toList());
        assertEquals(trip.getString(R.string.please_enter_correct_otp), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void multiDropStopReached() {
        Backend b = backend();
        RideApi.Booking bk = booking(b, RideApi.STARTED);
        bk.drops.add(new RideApi.Stop("Second stop", 33.50, 36.31));
        TaxiTrackingActivity trip = onScreen(bk, "End trip");
        assertEquals("Old City Gate", text(trip, R.id.current_destination_text));
        slideAndConfirm(trip, DialogInterface.BUTTON_POSITIVE);
        idleUntil(() -> text(trip, R.id.current_destination_text).equals("Second stop"));
        assertEquals(1, bk.drop);
    }

    @Test
    public void endSlideOpensTheReceipt() {
        Backend b = backend();
        RideApi.Booking bk = booking(b, RideApi.STARTED);
        TaxiTrackingActivity trip = onScreen(bk, "End trip");
        slideAndConfirm(trip, DialogInterface.BUTTON_POSITIVE);
        TaxiFinalActivity receipt = next(trip, TaxiFinalActivity.class);
        assertNull(started(trip)); // one receipt, the one with the response
        assertEquals(RideApi.ENDED, bk.status);
        assertEquals("SYP " + String.format(java.util.Locale.ROOT, "%.2f", bk.amount), text(receipt, R.id.payment_value));
    }

    /** "No" on the confirmation sends nothing; a toll road asks the toll first and sends it. */
    @Test
    public void endConfirmedAndTollAdded() {
        Backend b = backend();
        RideApi.Booking bk = booking(b, RideApi.STARTED);
        bk.tollEnable = "1";
        TaxiTrackingActivity trip = onScreen(bk, "End trip");
        slideAndConfirm(trip, DialogInterface.BUTTON_NEGATIVE);
        idleFor(200);
        assertNull(shown(trip, "toll"));
        slideAndConfirm(trip, DialogInterface.BUTTON_POSITIVE);
        idleUntil(() -> shown(trip, "toll") != null);
        shown(trip, "toll").findViewById(R.id.yes).performClick();
        idleUntil(() -> text(shown(trip, "toll"), R.id.edit_text).equals("1.50"));
        shown(trip, "toll").findViewById(R.id.ok_button).performClick();
        idleUntil(() -> bk.status == RideApi.ENDED);
        assertEquals("1.50", b.last("booking/end").get("manual_toll_charge"));
    }

    @Test
    public void cancelSlideCancelsWithAReason() {
        Backend b = backend();
        RideApi.Booking bk = booking(b, RideApi.ACCEPTED);
        TaxiTrackingActivity trip = onScreen(bk, "Arrive at pickup");
        slide(trip, SLIDER, false);
        idleUntil(() -> withText(shown(trip, "cancelreason"), "Customer asked to cancel") != null);
        withText(shown(trip, "cancelreason"), "Customer asked to cancel").performClick();
        idleUntil(trip::isFinishing);
        assertEquals(RideApi.CANCELLED, bk.status);
        assertEquals("2", bk.cancelReason);
    }

    /** With no reasons for the segment, a snackbar says so and nothing is cancelled. */
    @Test
    public void noCancelReasonsNoCancel() {
        Backend b = backend();
        RideApi.Booking bk = booking(b, RideApi.ACCEPTED);
        b.module(RideApi.class).reasons.put(bk.segmentId, List.of());
        TaxiTrackingActivity trip = onScreen(bk, "Arrive at pickup");
        slide(trip, SLIDER, false);
        idleUntil(() -> TestApp.shows(trip, trip.getString(R.string.no_cancel_reason_found)));
        assertNull(b.last("cancel-booking-order"));
    }

    @Test
    public void callIconDialsTheCustomer() {
        Backend b = backend();
        RideApi.Booking bk = booking(b, RideApi.ACCEPTED);
        TaxiTrackingActivity trip = onScreen(bk, "Arrive at pickup");
        click(trip, R.id.callAction);
        Intent dial = shadowOf(trip).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + bk.phone, dial.getDataString());
    }

    /** Without a customer number a toast says so and nothing is dialled. */
    @Test
    public void noNumberNothingDialled() {
        Backend b = backend();
        RideApi.Booking bk = booking(b, RideApi.ACCEPTED);
        bk.phone = " ";
        TaxiTrackingActivity trip = onScreen(bk, "Arrive at pickup");
        click(trip, R.id.callAction);
        assertNull(started(trip));
        assertEquals(trip.getString(R.string.mobile_number_not_available), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void waitingCustomerIsReminded() {
        Backend b = backend();
        RideApi.Booking bk = booking(b, RideApi.ACCEPTED);
        TaxiTrackingActivity trip = onScreen(bk, "Arrive at pickup");
        idleUntil(() -> trip.getString(R.string.reminder_for_you).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, bk.reminders);
    }
}
