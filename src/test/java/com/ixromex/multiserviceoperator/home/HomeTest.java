package com.ixromex.multiserviceoperator.home;

import static com.ixromex.multiserviceoperator.TestApp.idleUntil;
import static com.ixromex.multiserviceoperator.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.TestApp;
import com.ixromex.multiserviceoperator.activity.finalscreen.FoodGroceryFinalActivity;
import com.ixromex.multiserviceoperator.activity.finalscreen.TaxiFinalActivity;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.ixromex.multiserviceoperator.activity.tracking.TaxiTrackingActivity;
import com.ixromex.multiserviceoperator.location.Device;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.ixromex.multiserviceoperator.models.RejectModel;
import com.ixromex.multiserviceoperator.service.BackgroundLocationUpdateService;
import com.ixromex.multiserviceoperator.service.LocationService;
import com.mindorks.placeholderview.PlaceHolderView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import backend.Backend;
import backend.FoodApi;
import backend.HomeApi;
import backend.RideApi;
import backend.State;

/** The home dashboard, the duty switch, the cool-down, live orders. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Rule
    public final TestRule cleanup = TestApp.cleanup();

    private Backend b;
    private HomeApi home;
    private RideApi rides;
    private State.Driver d;
    private ActivityController<MainActivity> ctl;
    private final SessionManager session = new SessionManager(TestApp.app());

    @Before
    public void setUp() {
        b = TestApp.backend();
        home = b.module(HomeApi.class);
        rides = b.module(RideApi.class);
        d = TestApp.login(b);
    }

    @After
    public void tearDown() {
        if (ctl != null) ctl.pause().stop().destroy();
    }

    private MainActivity main() {
        ctl = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = ctl.get();
        idleUntil(() -> a.findViewById(R.id.tips_layout).getVisibility() == View.VISIBLE);
        return a;
    }

    @Test
    public void dashboardShowsDutyEarningsAndLiveOrders() {
        home.of(d).online = 1;
        rides.offer(d, "TAXI").status = RideApi.ACCEPTED;
        RideApi.Booking done = rides.offer(d, "TAXI");
        done.status = RideApi.ENDED;
        done.amount = 12.5;
        done.rating = "5";
        MainActivity a = main();
        assertTrue(session.isOnline());
        assertEquals("You are on duty now", text(a, R.id.online_offline_text));
        assertEquals("1", text(a, R.id.booking_count));
        assertEquals("Earned today: 12.50", text(a, R.id.totalEarning));
        assertEquals("Trips today: 1", text(a, R.id.totalTrip));
        View row = TestApp.row(a.findViewById(R.id.place_holder_view), 0);
        assertEquals("Rita Customer", text(row, R.id.user_name));
        assertEquals("Umayyad Square", text(row, R.id.pick_address_text));
        assertEquals(LocationService.class.getName(), shadowOf(a).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void dutySwitchTakesTheDriverOnAndOffDuty() {
        MainActivity a = main();
        Device.start(a, LocationService.class);
        Device.fix(33.51, 36.29);
        a.findViewById(R.id.switch_button).performClick();
        idleUntil(() -> session.isOnline() && b.last("location") != null);
        assertEquals("33.51", b.last("online-offline").get("latitude"));
        assertEquals(1, home.of(d).online);
        assertEquals("You are on duty now", text(a, R.id.online_offline_text));
        a.findViewById(R.id.switch_button).performClick();
        idleUntil(() -> !session.isOnline());
        assertEquals(2, home.of(d).online);
        assertEquals("You are off duty now", text(a, R.id.online_offline_text));
    }

    @Test
    public void rejectedOfferTakesTheDriverOffDutyForTwoMinutes() {
        home.of(d).online = 1;
        MainActivity a = main();
        Device.start(a, LocationService.class);
        Device.fix(33.51, 36.29);
        EventBus.getDefault().post(new RejectModel(true));
        ctl.pause().resume();
        idleUntil(() -> home.of(d).online == 2 && !session.isOnline());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        idleUntil(() -> home.of(d).online == 1 && session.isOnline());
    }

    @Test
    public void liveOrderRowsOpenTheirScreens() {
        rides.offer(d, "TAXI").status = RideApi.ARRIVED;
        rides.offer(d, "DELIVERY").status = RideApi.ENDED;
        b.module(FoodApi.class).addOrder(d).status = 11;
        MainActivity a = main();
        PlaceHolderView rows = a.findViewById(R.id.place_holder_view);
        TestApp.layout(rows);
        assertEquals(3, rows.getChildCount());
        Class<?>[] screens = {TaxiTrackingActivity.class, TaxiFinalActivity.class, FoodGroceryFinalActivity.class};
        String[] ids = {"301", "302", "501"};
        for (int i = 0; i < 3; i++) {
            rows.getChildAt(i).findViewById(R.id.root).performClick();
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertEquals(ids[i], next.getStringExtra("ORDER_ID"));
        }
        Intent meter = shadowOf(a).getNextStartedService();
        while (!meter.getComponent().getClassName().equals(BackgroundLocationUpdateService.class.getName())) {
            meter = shadowOf(a).getNextStartedService();
        }
        assertEquals("301", meter.getStringExtra("bookingID"));
    }

    @Test
    public void sliderRefusalIsShown() {
        d.info.remove("work_set");
        MainActivity a = TestApp.launch(MainActivity.class);
        idleUntil(() -> TestApp.withText(a.findViewById(R.id.root_view), "Please select your vehicle and services first") != null);
    }

    @Test
    public void dutySwitchRefusalsAndFailures() {
        MainActivity a = main();
        View root = a.findViewById(R.id.root_view);
        a.findViewById(R.id.switch_button).performClick();
        idleUntil(() -> TestApp.withText(root, "Please check your location settings") != null);
        Device.start(a, LocationService.class);
        Device.fix(33.51, 36.29);
        a.findViewById(R.id.switch_button).performClick();
        idleUntil(() -> b.last("online-offline") != null && a.findViewById(R.id.switch_button).isEnabled());
        home.of(d).dutyBlock = "Your wallet balance is too low";
        a.findViewById(R.id.switch_button).performClick();
        idleUntil(() -> TestApp.shown(a, "error-dialoge") != null);
        assertTrue(TestApp.withText(TestApp.shown(a, "error-dialoge"), "Your wallet balance is too low") != null);
        assertEquals("You are off duty now", text(a, R.id.online_offline_text));
        b.stop();
        a.findViewById(R.id.switch_button).performClick();
        idleUntil(() -> TestApp.shown(a, "no-internet") != null);
        assertEquals("You are off duty now", text(a, R.id.online_offline_text));
        assertTrue(!session.isOnline());
    }
}
