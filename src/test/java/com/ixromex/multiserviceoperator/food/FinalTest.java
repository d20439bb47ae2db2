package com.ixromex.multiserviceoperator.food;

import static com.ixromex.multiserviceoperator.TestApp.app;
import static com.ixromex.multiserviceoperator.TestApp.idleUntil;
import static com.ixromex.multiserviceoperator.TestApp.launch;
import static com.ixromex.multiserviceoperator.TestApp.shown;
import static com.ixromex.multiserviceoperator.TestApp.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.TestApp;
import com.ixromex.multiserviceoperator.activity.finalscreen.FoodGroceryFinalActivity;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.ixromex.multiserviceoperator.push.Pushes;

import org.junit.Before;
import org.junit.Test;
import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowView;

import backend.Backend;
import backend.FoodApi;

/** The delivered order's final screen: collect the cash, then complete with a rating. */
@RunWith(RobolectricTestRunner.class)
public class FinalTest {
    @Rule
    public final TestRule cleanup = TestApp.cleanup();

    Backend b;
    FoodApi.Order o;

    @Before
    public void setUp() {
        b = TestApp.backend();
        o = b.module(FoodApi.class).addOrder(TestApp.login(b));
        o.status = 11;
    }

    /** The final screen as the delivery step opens it, loaded. */
    private FoodGroceryFinalActivity open() {
        FoodGroceryFinalActivity f = launch(new Intent(app(), FoodGroceryFinalActivity.class)
                .putExtra("ORDER_ID", o.id).putExtra("SEGMENT_SLUG", o.slug));
        idleUntil(() -> ((TextView) f.findViewById(R.id.order_id_text)).getText().toString().endsWith("#F" + o.id));
        return f;
    }

    private static boolean visible(FoodGroceryFinalActivity f, int id) {
        return f.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void collectCash() {
        FoodGroceryFinalActivity f = open();
        f.findViewById(R.id.collect_now_button).performClick();
        idleUntil(() -> visible(f, R.id.complete_order_button));
        assertTrue(o.paid);
        assertEquals("1", b.last("update-booking-order-payment-status").get("payment_status"));
        assertFalse(visible(f, R.id.collect_now_button));
    }

    @Test
    public void onlinePaymentPushShowsItPaid() {
        FoodGroceryFinalActivity f = open();
        o.paymentMode = "CARD";
        Pushes.fcm("ONLINE_PAYMENT_RECEIVED", "FOOD", 1, "{\"id\":" + o.id + "}");
        idleUntil(() -> visible(f, R.id.complete_order_button));
        assertFalse(visible(f, R.id.collect_now_button));
    }

    /** The paid order's screen once it is completed with 4 stars and shows the completed sheet. */
    private FoodGroceryFinalActivity completedWithRating() {
        o.paid = true;
        FoodGroceryFinalActivity f = open();
        f.findViewById(R.id.complete_order_button).performClick();
        idleUntil(() -> shown(f, "rating") != null);
        View rating = shown(f, "rating");
        ((RatingBar) rating.findViewById(R.id.rating)).setRating(4);
        ShadowView.clickOn(rating.findViewById(R.id.submitbutton));
        idleUntil(() -> shown(f, "order-complete") != null);
        return f;
    }

    @Test
    public void completeWithRating() {
        FoodGroceryFinalActivity f = completedWithRating();
        shown(f, "order-complete").findViewById(R.id.ok_button).performClick();
        assertTrue(f.isFinishing());
        assertEquals(MainActivity.class.getName(), started(f).getComponent().getClassName());
        assertTrue(o.completed);
        assertEquals("4.0", o.rating);
        assertFalse(new SessionManager(app()).isOnline());
    }

    /** The completed sheet, re-created by a rotation, still closes on OK. */
    @Test
    public void completedSheetOutlivesARotation() {
        FoodGroceryFinalActivity turned = TestApp.recreate(completedWithRating());
        idleUntil(() -> shown(turned, "order-complete") != null);
        shown(turned, "order-complete").findViewById(R.id.ok_button).performClick();
        idleUntil(() -> shown(turned, "order-complete") == null);
    }

    @Test
    public void ratingIsMandatory() {
        o.paid = true;
        FoodGroceryFinalActivity f = open();
        f.findViewById(R.id.complete_order_button).performClick();
        idleUntil(() -> shown(f, "rating") != null);
        assertFalse(shown(f, "rating").findViewById(R.id.submitbutton).isEnabled());
    }

    @Test
    public void refusedPaymentInfoShowsTheMessage() {
        o.status = 10;
        FoodGroceryFinalActivity f = launch(new Intent(app(), FoodGroceryFinalActivity.class)
                .putExtra("ORDER_ID", o.id).putExtra("SEGMENT_SLUG", o.slug));
        idleUntil(() -> TestApp.shows(f, "The order is not delivered yet"));
        assertFalse(visible(f, R.id.loading_layout));
    }

    @Test
    public void noConnectionOnCollectOffersRetry() {
        FoodGroceryFinalActivity f = open();
        SessionManager s = new SessionManager(app());
        String url = s.getBaseUrl();
        s.setBaseUrl("http://127.0.0.1:9/");
        f.findViewById(R.id.collect_now_button).performClick();
        idleUntil(() -> shown(f, "no-internet") != null);
        assertFalse(o.paid);
        s.setBaseUrl(url);
        shown(f, "no-internet").findViewById(R.id.try_again_button).performClick();
        idleUntil(() -> visible(f, R.id.complete_order_button));
        assertTrue(o.paid);
    }
}
