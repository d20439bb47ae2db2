package com.ixromex.multiserviceoperator.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.TestApp;
import com.ixromex.multiserviceoperator.activity.ConfigLoaderActivity;
import com.ixromex.multiserviceoperator.activity.allotment.LeadsAllotmentActivity;
import com.ixromex.multiserviceoperator.activity.chat.ChatActivity;
import com.ixromex.multiserviceoperator.activity.finalscreen.TaxiFinalActivity;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.ixromex.multiserviceoperator.activity.specifichistory.FoodGrocerySpecificHistoryActivity;
import com.ixromex.multiserviceoperator.activity.tracking.TaxiTrackingActivity;
import com.ixromex.multiserviceoperator.activity.wallet.WalletActivity;
import com.ixromex.multiserviceoperator.location.Device;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.mindorks.placeholderview.PlaceHolderView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import backend.Backend;

/**
 * Pushes about a ride or order under way. The food order screen's own answers to them
 * (store OTP confirmed, order under process, cancelled, paid) are tested with that screen (food).
 */
@RunWith(RobolectricTestRunner.class)
public class RidePushTest {
    @Rule
    public final TestRule cleanup = TestApp.cleanup();
    static final String ORDER = "{\"id\":7,\"order_id\":55,\"chat\":{\"booking_id\":7,\"message\":\"At the gate\","
            + "\"sender\":\"USER\",\"username\":\"Sam\",\"timestamp\":1700000000}}";
    Backend b;

    @Before
    public void setUp() {
        b = TestApp.backend();
    }

    /** The taxi ride screen of booking 7, for a logged-in driver with a GPS fix. */
    private TaxiTrackingActivity ride() {
        Device.located(b, 31.9, 35.9);
        return TestApp.launch(new Intent(TestApp.app(), TaxiTrackingActivity.class)
                .putExtra("ORDER_ID", "7").putExtra("SEGMENT_SLUG", "TAXI"));
    }

    /** The reminder leads to the booking, whose screen clears the tray. */
    @Test
    public void upcomingRideReminderOpensTheBooking() {
        Pushes.fcm("UPCOMING_RIDE", "TAXI", 3, ORDER);
        Intent booking = Pushes.tap();
        assertEquals(FoodGrocerySpecificHistoryActivity.class.getName(), Pushes.target(booking));
        assertEquals("7", booking.getStringExtra("ORDER_ID"));
        assertEquals("TAXI", booking.getStringExtra("SEGMENT_SLUG"));
        TestApp.launch(booking);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(Pushes.notifications().isEmpty());
    }

    /** "order under process" is only for food and grocery (sub-groups 1 and 2). */
    @Test
    public void orderProcessStartIgnoredForOtherSegments() {
        Pushes.fcm("ORDER_PROCESS_START", "TAXI", 3, ORDER);
        assertTrue(Pushes.notifications().isEmpty());
    }

    /** A cancelled booking is flagged, and alerted on the ride screen; orders by segment. */
    @Test
    public void cancellationsReachTheOpenScreenAndTheTray() {
        SessionManager session = new SessionManager(TestApp.app());
        Pushes.fcm("CANCEL_BOOKING", "TAXI", 3, ORDER);
        assertEquals("CANCEL_BOOKING", session.getCancel());
        assertEquals(ConfigLoaderActivity.class.getName(), Pushes.target(Pushes.tap()));

        TaxiTrackingActivity ride = ride();
        Pushes.fcm("CANCEL_BOOKING", "TAXI", 3, ORDER);
        assertNotNull(TestApp.shown(ride, "alert"));
        assertEquals("NA", session.getCancel());
        Pushes.fcm("ORDER_CANCELLED", "TAXI", 3, ORDER);
        assertEquals(MainActivity.class.getName(), Pushes.target(TestApp.started(ride)));

        Pushes.fcm("CANCEL_ORDER", "HANDYMAN", 1, ORDER);
        assertEquals(LeadsAllotmentActivity.class.getName(), Pushes.target(Pushes.tap()));
        Pushes.fcm("CANCEL_ORDER", "FOOD", 1, ORDER);
        assertEquals(FoodGrocerySpecificHistoryActivity.class.getName(), Pushes.target(Pushes.tap()));
    }

    /** A changed drop makes the ride screen fetch the ride again; the tray leads to it. */
    @Test
    public void dropChangedRefetchesTheRide() {
        ride();
        long before = b.count("booking-order-info");
        Pushes.fcm("DROP_CHANGED", "TAXI", 3, ORDER);
        TestApp.idleUntil(() -> b.count("booking-order-info") > before);
        assertEquals("7", b.last("booking-order-info").get("booking_order_id"));
        Intent tap = Pushes.tap();
        assertEquals(TaxiTrackingActivity.class.getName(), Pushes.target(tap));
        assertEquals("7", tap.getStringExtra("ORDER_ID"));
    }

    /** A payment closes the ride screen for the receipt, which alerts a tip; cards: the wallet. */
    @Test
    public void onlinePaymentOpensTheReceipt() {
        TaxiTrackingActivity ride = ride();
        Pushes.fcm("ONLINE_PAYMENT_RECEIVED", "TAXI", 3, ORDER);
        assertTrue(ride.isFinishing());
        Intent receipt = Pushes.opened();
        assertEquals(TaxiFinalActivity.class.getName(), Pushes.target(receipt));
        assertTrue(receipt.getBooleanExtra("ENDFROMDASHBOARD", false));
        Intent tapped = Pushes.tap();
        assertEquals(TaxiFinalActivity.class.getName(), Pushes.target(tapped));
        assertEquals("7", tapped.getStringExtra("ORDER_ID"));
        TaxiFinalActivity finalScreen = TestApp.launch(receipt);
        Pushes.fcm("TIP_ADDED", "TAXI", 3, ORDER);
        assertEquals(finalScreen.getString(R.string.tip_added), ((android.widget.TextView) TestApp.shown(finalScreen,
                "alert").findViewById(R.id.header)).getText().toString());

        Pushes.oneSignal("CARD_ADDED", "TAXI", "3", ORDER);
        assertEquals(WalletActivity.class.getName(), Pushes.target(Pushes.tap()));
    }

    /** A chat message counts up and leads to the chat; the open chat gets the row instead. */
    @Test
    public void chatMessageNotifiesUnlessTheChatIsOpen() {
        SessionManager session = new SessionManager(TestApp.app());
        Pushes.fcm("CHAT", "TAXI", 3, ORDER);
        assertEquals(1, session.getChatCount());
        Intent chat = Pushes.tap();
        assertEquals(ChatActivity.class.getName(), Pushes.target(chat));
        assertEquals("7", chat.getStringExtra("ORDER_ID"));

        TestApp.app().getSystemService(android.app.NotificationManager.class).cancelAll();
        ChatActivity open = TestApp.launch(chat);
        assertEquals(0, session.getChatCount());
        Pushes.fcm("CHAT", "TAXI", 3, ORDER);
        assertEquals(1, session.getChatCount());
        assertNull(Pushes.tap());
        assertTrue(((PlaceHolderView) open.findViewById(R.id.place_holder)).getViewCount() > 0);
    }
}
