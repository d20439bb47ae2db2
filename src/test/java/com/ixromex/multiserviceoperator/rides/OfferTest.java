package com.ixromex.multiserviceoperator.rides;

import static com.ixromex.multiserviceoperator.TestApp.app;
import static com.ixromex.multiserviceoperator.TestApp.backend;
import static com.ixromex.multiserviceoperator.TestApp.idleUntil;
import static com.ixromex.multiserviceoperator.TestApp.launch;
import static com.ixromex.multiserviceoperator.TestApp.next;
import static com.ixromex.multiserviceoperator.TestApp.shown;
import static com.ixromex.multiserviceoperator.TestApp.slide;
import static com.ixromex.multiserviceoperator.TestApp.started;
import static com.ixromex.multiserviceoperator.TestApp.text;
import static com.ixromex.multiserviceoperator.TestApp.withText;
import static com.ixromex.multiserviceoperator.rides.Rides.onDuty;
import static com.ixromex.multiserviceoperator.rides.Rides.pushed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.os.Looper;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.TestApp;
import com.ixromex.multiserviceoperator.activity.allotment.AllotmentActivity;
import com.ixromex.multiserviceoperator.activity.allotment.DeliveryAllotmentScreen;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.ixromex.multiserviceoperator.activity.specifichistory.FoodGrocerySpecificHistoryActivity;
import com.ixromex.multiserviceoperator.activity.tracking.TaxiTrackingActivity;
import com.ixromex.multiserviceoperator.location.Device;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.ixromex.multiserviceoperator.service.AllotmentService;
import com.mindorks.placeholderview.PlaceHolderView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import backend.Backend;
import backend.HistoryApi;
import backend.RideApi;
import backend.State;

/** Offers pushed to the driver, answered on the offer screens. */
@RunWith(RobolectricTestRunner.class)
public class OfferTest {
    @Rule
    public final TestRule cleanup = TestApp.cleanup();

    @Test
    public void rideOfferAcceptedBySlideOpensTheTrip() {
        Backend b = backend();
        RideApi.Booking bk = b.module(RideApi.class).offer(onDuty(b), "TAXI");
        AllotmentActivity offer = pushed(b, bk, "NEW_BOOKING", AllotmentActivity.class);
        assertEquals("Umayyad Square", text(offer, R.id.pick_up_address));
        slide(offer, R.id.accept_button, true);
        TaxiTrackingActivity trip = next(offer, TaxiTrackingActivity.class);
        assertEquals("ACCEPT", b.last("booking-order-accept-reject").get("status"));
        assertEquals(RideApi.ACCEPTED, bk.status);
        assertEquals("Arrive at pickup", text(trip, R.id.apporio_taxi_sliding_button));
        PlaceHolderView live = launch(MainActivity.class).findViewById(R.id.place_holder_view);
        idleUntil(() -> live.getViewCount() == 1);
    }

    /** A cancel slide rejects with type 1; an offer left to run out rejects with type 2. */
    @Test
    public void offerRejectedBySlideOrTimeout() {
        Backend b = backend();
        State.Driver d = onDuty(b);
        RideApi rides = b.module(RideApi.class);
        RideApi.Booking slid = rides.offer(d, "TAXI");
        AllotmentActivity offer = pushed(b, slid, "NEW_BOOKING", AllotmentActivity.class);
        slide(offer, R.id.accept_button, false);
        idleUntil(offer::isFinishing);
        assertEquals("1", slid.rejectType);

        RideApi.Booking ignored = rides.offer(d, "TAXI");
        pushed(b, ignored, "NEW_BOOKING", AllotmentActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ignored.timer + 5000));
        idleUntil(() -> ignored.rejectType != null);
        assertEquals("2", ignored.rejectType);
    }

    /** Result "0" (taken meanwhile) and the taken-by-another push both end in the expiry dialog. */
    @Test
    public void offerTakenMeanwhileShowsExpiredDialog() {
        Backend b = backend();
        State.Driver d = onDuty(b);
        RideApi rides = b.module(RideApi.class);
        RideApi.Booking taken = rides.offer(d, "TAXI");
        AllotmentActivity offer = pushed(b, taken, "NEW_BOOKING", AllotmentActivity.class);
        taken.driver = null;
        slide(offer, R.id.accept_button, true);
        idleUntil(() -> offer.getSupportFragmentManager().findFragmentByTag("booking_expire") != null);
        assertNull(started(offer));

        RideApi.Booking other = rides.offer(d, "TAXI");
        AllotmentActivity second = pushed(b, other, "NEW_BOOKING", AllotmentActivity.class);
        Rides.push(b, other, "BOOKING_ACCEPTED_BY_OTHER_DRIVER");
        idleUntil(() -> second.getSupportFragmentManager().findFragmentByTag("booking_expire") != null);
        assertNull(b.last("booking-order-accept-reject").get("type"));
    }

    @Test
    public void laterOfferAcceptedAsUpcomingBooking() {
        Backend b = backend();
        RideApi.Booking bk = b.module(RideApi.class).offer(onDuty(b), "TAXI");
        bk.later = true;
        AllotmentActivity offer = pushed(b, bk, "UPCOMING_BOOKING", AllotmentActivity.class);
        assertEquals("2030-01-02", text(offer, R.id.ride_later_date));
        slide(offer, R.id.accept_button, true);
        idleUntil(() -> started(offer) != null);
        assertEquals(MainActivity.class.getName(), started(offer).getComponent().getClassName());
        assertEquals("" + bk.id, b.last("accept-upcoming-booking").get("booking_id"));
        idleUntil(offer::isFinishing);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(bk.timer + 5000));
        assertNull(b.last("booking-order-accept-reject"));
    }

    /** A scheduled booking's details, opened as the history lists open it, showing the action. */
    private static FoodGrocerySpecificHistoryActivity scheduled(Backend b, RideApi.Booking bk, String action) {
        HistoryApi.Order o = b.module(HistoryApi.class).add(bk.driver, "1", "TAXI", "UPCOMING");
        o.id = bk.id;
        o.status = action.equals("ACCEPT") ? 1 : 6;
        bk.later = o.status == 6;
        FoodGrocerySpecificHistoryActivity details = launch(new Intent(app(), FoodGrocerySpecificHistoryActivity.class)
                .putExtra("SEGMENT_SLUG", bk.slug).putExtra("ORDER_ID", "" + bk.id));
        idleUntil(() -> withText(details.findViewById(R.id.button_container), action) != null);
        return details;
    }

    @Test
    public void scheduledBookingAcceptedThenStarted() {
        Backend b = backend();
        RideApi.Booking bk = b.module(RideApi.class).offer(onDuty(b), "TAXI");
        FoodGrocerySpecificHistoryActivity details = scheduled(b, bk, "ACCEPT");
        withText(details.findViewById(R.id.button_container), "ACCEPT").performClick();
        idleUntil(() -> withText(details.findViewById(R.id.button_container), "START_TO_PICK") != null);
        assertTrue(bk.later);
        withText(details.findViewById(R.id.button_container), "START_TO_PICK").performClick();
        next(details, TaxiTrackingActivity.class);
        assertEquals(RideApi.ACCEPTED, bk.status);
    }

    /** Without a connection the start offers a retry, which sends the start again. */
    @Test
    public void scheduledStartRetriedAfterNoConnection() {
        Backend b = backend();
        RideApi.Booking bk = b.module(RideApi.class).offer(onDuty(b), "TAXI");
        FoodGrocerySpecificHistoryActivity details = scheduled(b, bk, "START_TO_PICK");
        SessionManager session = new SessionManager(app());
        String live = session.getBaseUrl();
        session.setBaseUrl("http://127.0.0.1:1/");
        withText(details.findViewById(R.id.button_container), "START_TO_PICK").performClick();
        idleUntil(() -> shown(details, "no-internet") != null);
        session.setBaseUrl(live);
        shown(details, "no-internet").findViewById(R.id.try_again_button).performClick();
        next(details, TaxiTrackingActivity.class);
        assertNull(b.last("accept-upcoming-booking"));
        assertEquals(RideApi.ACCEPTED, bk.status);
    }

    @Test
    public void deliveryOfferAcceptedBySlideOpensTheTrip() {
        Backend b = backend();
        RideApi.Booking bk = b.module(RideApi.class).offer(onDuty(b), "DELIVERY");
        DeliveryAllotmentScreen offer = pushed(b, bk, "NEW_BOOKING", DeliveryAllotmentScreen.class);
        assertTrue(text(offer, R.id.order_no_text).endsWith("#" + bk.number));
        slide(offer, R.id.accept_buton, true);
        TaxiTrackingActivity trip = next(offer, TaxiTrackingActivity.class);
        assertEquals(RideApi.ACCEPTED, bk.status);
        assertEquals("Arrive at pickup", text(trip, R.id.apporio_taxi_sliding_button));
    }

    /** A later delivery offer taken meanwhile says so on the offer screen, which closes on OK. */
    @Test
    public void laterDeliveryOfferTakenMeanwhileSaysSo() {
        Backend b = backend();
        RideApi.Booking bk = b.module(RideApi.class).offer(onDuty(b), "DELIVERY");
        bk.later = true;
        DeliveryAllotmentScreen offer = pushed(b, bk, "UPCOMING_BOOKING", DeliveryAllotmentScreen.class);
        bk.driver = null;
        slide(offer, R.id.accept_buton, true);
        idleUntil(() -> shown(offer, "alert") != null);
        assertEquals("This booking is no longer available", text(shown(offer, "alert"), R.id.description));
        assertFalse(offer.isFinishing());
        shown(offer, "alert").findViewById(R.id.ok_button).performClick();
        assertTrue(offer.isFinishing());
    }

    /** The prototype offer service shows a 60 s progress notification that opens the offer. */
    @Test
    public void allotmentServiceShowsProgressNotification() {
        Backend b = backend();
        RideApi.Booking bk = b.module(RideApi.class).offer(onDuty(b), "TAXI");
        AllotmentService service = Device.start(AllotmentService.class, new Intent(app(), AllotmentService.class)
                .putExtra("SCRIPT", Rides.segmentData(b, bk)).putExtra("SEGMENT_SLUG", "TAXI"));
        Notification n = shadowOf(service).getLastForegroundNotification();
        assertEquals("ACCEPT", n.actions[0].title.toString());
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(AllotmentActivity.class.getName(), open.getComponent().getClassName());
    }
}
