package com.ixromex.multiserviceoperator.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.content.Intent;

import com.ixromex.multiserviceoperator.TestApp;
import com.ixromex.multiserviceoperator.activity.allotment.AllotmentActivity;
import com.ixromex.multiserviceoperator.activity.allotment.DeliveryAllotmentScreen;
import com.ixromex.multiserviceoperator.activity.specifichistory.FoodGrocerySpecificHistoryActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/**
 * Offers by push. Answering an offer, and an offer taken by another driver, are tested
 * with the offer screens (rides); a new handyman lead with the lead lists (handyman).
 */
@RunWith(RobolectricTestRunner.class)
public class OfferPushTest {
    @Rule
    public final TestRule cleanup = TestApp.cleanup();
    static final String OFFER = "{\"id\":7,\"order_id\":55,\"cancel_able\":true,\"timer\":30,"
            + "\"highlights\":{\"name\":\"Taxi\",\"description\":\"To the airport\",\"price\":\"12.00\","
            + "\"payment_mode\":\"CASH\"},\"pickup_details\":{\"header\":\"Pickup\",\"locations\":"
            + "[{\"address\":\"Main St 1\",\"lat\":\"33.51\",\"lng\":\"36.29\"}]}}";
    Backend b;

    @Before
    public void setUp() {
        b = TestApp.backend();
    }

    /** The offer screen opens at once, and the notification leads to the same offer. */
    @Test
    public void newBookingOpensTheOfferScreen() {
        Pushes.fcm("NEW_BOOKING", "TAXI", 3, OFFER);
        Intent opened = Pushes.opened();
        assertEquals(AllotmentActivity.class.getName(), Pushes.target(opened));
        assertEquals("instant", opened.getStringExtra("type"));
        assertEquals(opened.getStringExtra("SCRIPT"), Pushes.tap().getStringExtra("SCRIPT"));
        assertFalse(TestApp.launch(opened).isFinishing());
    }

    /** Food offers (sub-group 1), other sub-groups, and the OneSignal route's screens. */
    @Test
    public void offerRoutesBySubGroupAndRoute() {
        Pushes.fcm("NEW_ORDER", "FOOD", 1, OFFER);
        assertEquals(AllotmentActivity.class.getName(), Pushes.target(Pushes.opened()));
        Pushes.fcm("NEW_BOOKING", "TAXI", 5, OFFER);
        assertNull(Pushes.opened());

        TestApp.login(b);
        Pushes.oneSignal("NEW_BOOKING", "DELIVERY", "4", OFFER);
        assertEquals(DeliveryAllotmentScreen.class.getName(), Pushes.target(Pushes.opened()));
        Pushes.oneSignal("UPCOMING_BOOKING", "TAXI", "3", OFFER);
        Intent later = Pushes.opened();
        assertEquals(AllotmentActivity.class.getName(), Pushes.target(later));
        assertEquals("later", later.getStringExtra("type"));
        // the keyguard lifted to show the offer over the lock screen is back once the offer closes
        KeyguardManager.KeyguardLock keyguard = TestApp.app().getSystemService(KeyguardManager.class).newKeyguardLock("test");
        assertFalse(shadowOf(keyguard).isEnabled());
        TestApp.launch(later).finish();
        TestApp.closeAll();
        assertTrue(shadowOf(keyguard).isEnabled());
    }

    /** An expired offer opens nothing; its notification leads to the order's history. */
    @Test
    public void expiredOfferPointsAtItsHistory() {
        for (String type : new String[]{"BOOKING_EXPIRED", "RIDE_EXPIRED"}) {
            Pushes.fcm(type, "FOOD", 1, OFFER);
            assertNull(Pushes.opened());
            Intent history = Pushes.tap();
            assertEquals(FoodGrocerySpecificHistoryActivity.class.getName(), Pushes.target(history));
            assertEquals("7", history.getStringExtra("ORDER_ID"));
            assertEquals("FOOD", history.getStringExtra("SEGMENT_SLUG"));
        }
    }
}
