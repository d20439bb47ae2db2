package com.ixromex.multiserviceoperator.rides;

import static com.ixromex.multiserviceoperator.TestApp.app;
import static com.ixromex.multiserviceoperator.TestApp.backend;
import static com.ixromex.multiserviceoperator.TestApp.idleFor;
import static com.ixromex.multiserviceoperator.TestApp.idleUntil;
import static com.ixromex.multiserviceoperator.TestApp.launch;
import static com.ixromex.multiserviceoperator.TestApp.shown;
import static com.ixromex.multiserviceoperator.TestApp.text;
import static com.ixromex.multiserviceoperator.TestApp.withText;
import static com.ixromex.multiserviceoperator.rides.Rides.onDuty;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.TestApp;
import com.ixromex.multiserviceoperator.activity.finalscreen.TaxiFinalActivity;
import com.ixromex.multiserviceoperator.managers.SessionManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import backend.HomeApi;
import backend.RideApi;

/** The final receipt of a taxi trip, its cash confirmation and the rating. */
@RunWith(RobolectricTestRunner.class)
public class ReceiptTest {
    @Rule
    public final TestRule cleanup = TestApp.cleanup();

    /** An ended trip's receipt, opened by its order id as the history and live orders open it. */
    private static TaxiFinalActivity receipt(Backend b, RideApi.Booking bk, boolean cashPending) {
        bk.status = RideApi.ENDED;
        bk.amount = 4.25;
        bk.cashPending = cashPending;
        TaxiFinalActivity f = launch(new Intent(app(), TaxiFinalActivity.class).putExtra("ORDER_ID", "" + bk.id));
        idleUntil(() -> text(f, R.id.payment_value).equals("SYP 4.25"));
        return f;
    }

    private static View button(TaxiFinalActivity f, String name) {
        return withText(f.findViewById(R.id.action_button_container), name);
    }

    @Test
    public void ratedReceiptCompletesTheTrip() {
        Backend b = backend();
        RideApi.Booking bk = b.module(RideApi.class).offer(onDuty(b), "TAXI");
        b.module(HomeApi.class).of(bk.driver).online = 1;
        TaxiFinalActivity f = receipt(b, bk, false);
        ((RatingBar) f.findViewById(R.id.rating)).setRating(4);
        button(f, "Rate customer").performClick();
        idleUntil(f::isFinishing);
        assertEquals("4.0", bk.rating);
        assertTrue(new SessionManager(app()).isOnline());
    }

    /** Rating waits while cash is pending; a booking without a receipt closes the screen. */
    @Test
    public void ratingWaitsForCashAndUnknownReceiptCloses() {
        Backend b = backend();
        RideApi rides = b.module(RideApi.class);
        RideApi.Booking bk = rides.offer(onDuty(b), "TAXI");
        TaxiFinalActivity f = receipt(b, bk, true);
        button(f, "Rate customer").performClick();
        idleUntil(() -> shown(f, "alert") != null);
        assertNull(b.last("complete-booking-order"));

        RideApi.Booking open = rides.offer(bk.driver, "TAXI");
        TaxiFinalActivity none = launch(new Intent(app(), TaxiFinalActivity.class).putExtra("ORDER_ID", "" + open.id));
        idleUntil(() -> shown(none, "error-dialoge") != null);
        shown(none, "error-dialoge").findViewById(R.id.close_button).performClick();
        idleUntil(none::isFinishing);
    }

    @Test
    public void cashConfirmedRedrawsTheReceipt() {
        Backend b = backend();
        RideApi.Booking bk = b.module(RideApi.class).offer(onDuty(b), "TAXI");
        TaxiFinalActivity f = receipt(b, bk, true);
        button(f, "Cash received").performClick();
        idleUntil(() -> shown(f, "cashconfirm") != null);
        shown(f, "cashconfirm").findViewById(R.id.yes).performClick();
        idleUntil(() -> button(f, "Cash received") == null);
        assertEquals("" + bk.id, b.last("ride-payment-status").get("booking_order_id"));
        assertEquals("Paid", text(f, R.id.payment_header_text));
    }

    /** A refused confirmation ("0") shows the message in the sheet and leaves only its close. */
    @Test
    public void refusedCashConfirmationStaysInTheSheet() {
        Backend b = backend();
        RideApi.Booking bk = b.module(RideApi.class).offer(onDuty(b), "TAXI");
        TaxiFinalActivity f = receipt(b, bk, true);
        bk.cashPending = false;
        button(f, "Cash received").performClick();
        idleUntil(() -> shown(f, "cashconfirm") != null);
        View sheet = shown(f, "cashconfirm");
        sheet.findViewById(R.id.yes).performClick();
        idleUntil(() -> text(sheet, R.id.loading_text).equals("Payment already confirmed"));
        idleFor(100);
        assertEquals(View.GONE, sheet.findViewById(R.id.yes).getVisibility());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.close).getVisibility());
    }
}
