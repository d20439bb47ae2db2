package com.ixromex.multiserviceoperator.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.TestApp;
import com.ixromex.multiserviceoperator.activity.allotment.AllotmentActivity;
import com.ixromex.multiserviceoperator.activity.allotment.DeliveryAllotmentScreen;
import com.ixromex.multiserviceoperator.activity.allotment.LeadsAllotmentActivity;
import com.ixromex.multiserviceoperator.activity.specifichistory.FoodGrocerySpecificHistoryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** N2-N4: offers by push (new, handyman lead, withdrawn or expired). */
@RunWith(RobolectricTestRunner.class)
public class OfferPushTest {
    Backend b;

    @Before
    public void setUp() {
        b = TestApp.backend();
    }

    static final String OFFER = "{\"id\":7,\"order_id\":55,\"cancel_able\":true,\"timer\":30,"
            + "\"highlights\":{\"name\":\"Taxi\",\"description\":\"To the airport\",\"price\":\"12.00\","
            + "\"payment_mode\":\"CASH\"},\"pickup_details\":{\"header\":\"Pickup\",\"locations\":"
            + "[{\"address\":\"Main St 1\",\"lat\":\"33.51\",\"lng\":\"36.29\"}]}}";

    /** N2: the offer screen opens at once with the offer, and the notification leads there too. */
    @Test
    public void newBookingOpensTheOfferScreen() {
        Pushes.fcm("NEW_BOOKING", "TAXI", 3, OFFER);
        Intent opened = Pushes.opened();
        assertEquals(AllotmentActivity.class.getName(), Pushes.target(opened));
        assertEquals("instant", opened.getStringExtra("type"));
        assertEquals(opened.getStringExtra("SCRIPT"), Pushes.tap().getStringExtra("SCRIPT"));

        // the screen shows it once its map is ready (the offer screens are tested under rides)
        AllotmentActivity offer = TestApp.launch(opened);
        assertFalse(offer.isFinishing());
        assertTrue(offer.getIntent().getStringExtra("SCRIPT").contains("Main St 1"));
    }

    /** N2 routing: sub-group 4 goes to the delivery offer screen, upcoming bookings come as "later". */
    @Test
    public void offerRoutesBySubGroupAndTime() {
        Pushes.fcm("NEW_BOOKING", "DELIVERY", 4, OFFER);
        assertEquals(DeliveryAllotmentScreen.class.getName(), Pushes.target(Pushes.opened()));
        Pushes.fcm("NEW_ORDER", "FOOD", 1, OFFER);
        assertEquals(AllotmentActivity.class.getName(), Pushes.target(Pushes.opened()));
        Pushes.fcm("UPCOMING_BOOKING", "TAXI", 3, OFFER);
        assertEquals("later", Pushes.opened().getStringExtra("type"));
        Pushes.fcm("NEW_BOOKING", "TAXI", 5, OFFER);
        assertNull(Pushes.opened());

        TestApp.login(b);
        Pushes.oneSignal("NEW_BOOKING", "DELIVERY", "4", OFFER);
        assertEquals(DeliveryAllotmentScreen.class.getName(), Pushes.target(Pushes.opened()));
        Pushes.oneSignal("UPCOMING_BOOKING", "TAXI", "3", OFFER);
        Intent later = Pushes.opened();
        assertEquals(AllotmentActivity.class.getName(), Pushes.target(later));
        assertEquals("later", later.getStringExtra("type"));
    }

    /** N3: a handyman lead notification opens the lead by its order id. */
    @Test
    public void handymanLeadNotificationOpensTheLead() {
        Pushes.fcm("NEW_ORDER", "HANDYMAN", 5, OFFER);
        Intent lead = Pushes.tap();
        assertEquals(LeadsAllotmentActivity.class.getName(), Pushes.target(lead));
        assertEquals("55", lead.getStringExtra("id"));
    }

    /** N4: taken by another driver closes the open offer; an expired one points at its history. */
    @Test
    public void offerTakenByAnotherDriverOrExpired() {
        Pushes.fcm("NEW_BOOKING", "TAXI", 3, OFFER);
        AllotmentActivity offer = TestApp.launch(Pushes.opened());

        Pushes.fcm("BOOKING_ACCEPTED_BY_OTHER_DRIVER", "TAXI", 3, OFFER);
        assertNotNull(offer.getSupportFragmentManager().findFragmentByTag("booking_expire"));
        assertEquals(View.GONE, offer.findViewById(R.id.accept_button).getVisibility());

        Pushes.fcm("BOOKING_EXPIRED", "FOOD", 1, OFFER);
        Intent history = Pushes.tap();
        assertEquals(FoodGrocerySpecificHistoryActivity.class.getName(), Pushes.target(history));
        assertEquals("7", history.getStringExtra("ORDER_ID"));
    }
}
