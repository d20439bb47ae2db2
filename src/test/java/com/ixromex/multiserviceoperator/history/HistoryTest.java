package com.ixromex.multiserviceoperator.history;

import static com.ixromex.multiserviceoperator.TestApp.idleUntil;
import static com.ixromex.multiserviceoperator.TestApp.row;
import static com.ixromex.multiserviceoperator.TestApp.shows;
import static com.ixromex.multiserviceoperator.TestApp.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.TestApp;
import com.ixromex.multiserviceoperator.activity.allotment.LeadsAllotmentActivity;
import com.ixromex.multiserviceoperator.activity.orderhistory.drivermode.DriverModeHistoryActivity;
import com.ixromex.multiserviceoperator.activity.orderhistory.drivermode.LiveFragment;
import com.ixromex.multiserviceoperator.activity.orderhistory.drivermode.PastFragment;
import com.ixromex.multiserviceoperator.activity.orderhistory.drivermode.ScheduledFragment;
import com.ixromex.multiserviceoperator.activity.orderhistory.handyman.CancelledLeadsFrament;
import com.ixromex.multiserviceoperator.activity.orderhistory.handyman.CompletedLeadsFragment;
import com.ixromex.multiserviceoperator.activity.orderhistory.handyman.LeadsHistoryActivity;
import com.ixromex.multiserviceoperator.activity.specifichistory.FoodGrocerySpecificHistoryActivity;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.mindorks.placeholderview.PlaceHolderView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.HandymanApi;
import backend.HistoryApi;
import backend.RideApi;
import backend.State;
import backend.VehicleApi;

/** The driver's order history, booking details and handyman lead history. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    @Rule
    public final TestRule cleanup = TestApp.cleanup();

    Backend b;
    HistoryApi history;
    State.Driver d;

    @Before
    public void setUp() {
        b = TestApp.backend();
        history = b.module(HistoryApi.class);
        d = TestApp.login(b);
    }

    /** The list of a tab of a history screen. */
    static PlaceHolderView list(FragmentActivity a, Class<? extends Fragment> tab) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f) && f.getView() != null) return f.getView().findViewById(R.id.placeholder);
        }
        return null;
    }

    /** The texts of a view tree, joined by "|". */
    public static String text(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(text(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    @Test
    public void scheduledBookingsAreFilteredByType() {
        history.add(d, "1", "TAXI", "SCHEDULE");
        history.add(d, "1", "TAXI", "UPCOMING");
        DriverModeHistoryActivity a = TestApp.launch(DriverModeHistoryActivity.class);
        idleUntil(() -> list(a, ScheduledFragment.class).getViewCount() == 2);
        assertEquals("ALL", b.last("get-schedule-upcoming-booking").get("request_type"));
        withText(a.findViewById(R.id.pager), a.getString(R.string.upcoming)).performClick();
        idleUntil(() -> "UPCOMING".equals(b.last("get-schedule-upcoming-booking").get("request_type")));
        idleUntil(() -> list(a, ScheduledFragment.class).getViewCount() == 1);
        assertTrue(text(row(list(a, ScheduledFragment.class), 0)).contains("BK1002"));
    }

    @Test
    public void pastOrdersAreListedPerSegment() {
        history.enrol(d, "1", "TAXI", "Taxi");
        history.enrol(d, "2", "DELIVERY", "Delivery");
        history.add(d, "1", "TAXI", "PAST");
        history.add(d, "2", "DELIVERY", "PAST");
        DriverModeHistoryActivity a = TestApp.launch(DriverModeHistoryActivity.class);
        ((ViewPager) a.findViewById(R.id.pager)).setCurrentItem(2);
        idleUntil(() -> list(a, PastFragment.class) != null && list(a, PastFragment.class).getViewCount() == 1);
        assertEquals("TAXI", b.last("get-past-booking-order").get("segment_slug"));
        withText(a.findViewById(R.id.pager), "Delivery").performClick();
        idleUntil(() -> "2".equals(b.last("get-past-booking-order").get("segment_id")));
        idleUntil(() -> list(a, PastFragment.class).getViewCount() == 1);
        assertEquals("DELIVERY", b.last("get-past-booking-order").get("segment_slug"));
        assertTrue(text(row(list(a, PastFragment.class), 0)).contains("BK1002"));
    }

    @Test
    public void aLiveOrderOpensItsDetails() {
        b.module(VehicleApi.class).addVehicle(d, "2", "ABC 123");
        RideApi.Booking bk = b.module(RideApi.class).offer(d, "TAXI");
        bk.status = RideApi.ACCEPTED;
        DriverModeHistoryActivity a = TestApp.launch(DriverModeHistoryActivity.class);
        idleUntil(() -> list(a, LiveFragment.class).getViewCount() == 1);
        assertTrue(text(row(list(a, LiveFragment.class), 0)).contains("" + bk.number));
        assertEquals("", b.last("get-active-booking-order").get("segment_slug"));
        row(list(a, LiveFragment.class), 0).findViewById(R.id.root_view).performClick();
        FoodGrocerySpecificHistoryActivity details = TestApp.next(a, FoodGrocerySpecificHistoryActivity.class);
        idleUntil(() -> details.findViewById(R.id.content_layout).getVisibility() == View.VISIBLE);
        assertEquals("" + bk.id, b.last("get-booking-order-details").get(" booking_order_id"));
        String shown = text(details.getWindow().getDecorView());
        assertTrue(shown, shown.contains("|Rita Customer|") && shown.contains("|Corolla|") && shown.contains("|Accepted|")
                && shown.contains("|" + Backend.date(bk.time) + "|"));
        assertEquals("TRACK", ((TextView) ((ViewGroup) details.findViewById(R.id.button_container)).getChildAt(0)).getText());
    }

    @Test
    public void handymanLeadHistoryHasCompletedAndCancelledTabs() {
        HandymanApi leads = b.module(HandymanApi.class);
        String done = leads.addLead(d).id;
        leads.leads.get(done).completed = true;
        leads.addLead(d).status = 5;
        leads.addLead(d).status = 3;
        leads.addLead(d);
        LeadsHistoryActivity a = TestApp.launch(LeadsHistoryActivity.class);
        idleUntil(() -> list(a, CompletedLeadsFragment.class).getViewCount() == 1
                && list(a, CancelledLeadsFrament.class).getViewCount() == 2);
        row(list(a, CompletedLeadsFragment.class), 0).findViewById(R.id.root).performClick();
        assertEquals(LeadsAllotmentActivity.class.getName(), TestApp.started(a).getComponent().getClassName());
        assertEquals(done, TestApp.started(a).getStringExtra("id"));
    }

    @Test
    public void emptyListsSayNothingIsThere() {
        DriverModeHistoryActivity a = TestApp.launch(DriverModeHistoryActivity.class);
        idleUntil(() -> list(a, LiveFragment.class).getViewCount() == 1 && list(a, ScheduledFragment.class).getViewCount() == 1);
        assertTrue(text(row(list(a, LiveFragment.class), 0)).contains(a.getString(R.string.no_live_rides)));
        assertTrue(text(row(list(a, ScheduledFragment.class), 0)).contains(a.getString(R.string.no_scheduled_rides)));
        ((ViewPager) a.findViewById(R.id.pager)).setCurrentItem(2);
        idleUntil(() -> shows(a, a.getString(R.string.complete_Registration)));
    }

    @Test
    public void expiredDocumentsKeepOrdersClosed() {
        history.add(d, "1", "TAXI", "LIVE");
        new SessionManager(TestApp.app()).setExpire(true);
        DriverModeHistoryActivity a = TestApp.launch(DriverModeHistoryActivity.class);
        idleUntil(() -> list(a, LiveFragment.class).getViewCount() == 1);
        assertTrue(text(row(list(a, LiveFragment.class), 0)).contains("BK1001"));
        assertEquals("", b.last("get-active-booking-order").get("segment_slug"));
        row(list(a, LiveFragment.class), 0).findViewById(R.id.root_view).performClick();
        assertEquals(a.getString(R.string.documet_expired), ShadowToast.getTextOfLatestToast());
        assertNull(TestApp.started(a));
    }

    @Test
    public void unknownBookingKeepsTheLoaderAndNamesTheSource() {
        FoodGrocerySpecificHistoryActivity details = TestApp.launch(new Intent(TestApp.app(), FoodGrocerySpecificHistoryActivity.class)
                .putExtra("SEGMENT_SLUG", "TAXI").putExtra("ORDER_ID", "9"));
        idleUntil(() -> shows(details, "BOOKING_DETAILS"));
        assertEquals(View.VISIBLE, details.findViewById(R.id.loading_layout).getVisibility());
    }

    @Test
    public void noConnectionShowsTheErrorCode() {
        b.stop();
        LeadsHistoryActivity a = TestApp.launch(LeadsHistoryActivity.class);
        idleUntil(() -> shows(a, "Api Error Code: 0"));
    }
}
