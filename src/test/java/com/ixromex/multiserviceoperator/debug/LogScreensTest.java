package com.ixromex.multiserviceoperator.debug;

import static com.ixromex.multiserviceoperator.TestApp.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.TestApp;
import com.ixromex.multiserviceoperator.activity.ConfigLoaderActivity;
import com.ixromex.multiserviceoperator.activity.SettingsActivity;
import com.ixromex.multiserviceoperator.activity.debuggingscreens.ApiLogsActivity;
import com.ixromex.multiserviceoperator.activity.debuggingscreens.LocationLogActivity;
import com.ixromex.multiserviceoperator.activity.debuggingscreens.NotificationLogsActivity;
import com.ixromex.multiserviceoperator.activity.debuggingscreens.dialogs.CrashLogsActivity;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.ixromex.multiserviceoperator.activity.tracking.TaxiTrackingActivity;
import com.ixromex.multiserviceoperator.activity.wallet.SplashScreenActivity;
import com.ixromex.multiserviceoperator.db.LocationLogTable;
import com.ixromex.multiserviceoperator.location.Device;
import com.ixromex.multiserviceoperator.managers.AnalyticsDbManager;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.ixromex.multiserviceoperator.push.Pushes;
import com.ixromex.multiserviceoperator.rides.Rides;
import com.ixromex.multiserviceoperator.service.BackgroundLocationUpdateService;
import com.ixromex.multiserviceoperator.service.LocationService;
import com.mindorks.placeholderview.PlaceHolderView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;

import backend.Backend;
import backend.HomeApi;
import backend.RideApi;
import backend.State;

/** O2-O5: the rows of Settings that list the logs the app keeps. */
@RunWith(RobolectricTestRunner.class)
public class LogScreensTest {
    @Rule
    public final TestRule cleanup = TestApp.cleanup();
    SettingsActivity settings;
    Backend b;
    State.Driver d;

    @Before
    public void developerSettings() {
        b = TestApp.backend();
        d = TestApp.login(b);
        new SessionManager(TestApp.app()).setDeveloperOptions(true);
        settings = TestApp.launch(SettingsActivity.class);
    }

    private <T extends Activity> T open(String row, Class<T> screen) {
        TestApp.withText(settings.getWindow().getDecorView(), row).performClick();
        return TestApp.next(settings, screen);
    }

    private static int rows(Activity a) {
        TestApp.idleFor(50);
        return ((PlaceHolderView) a.findViewById(R.id.placeholder)).getViewCount();
    }

    private static String shared(Activity a) {
        Intent chooser = shadowOf(a).getNextStartedActivity();
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    /** O2: the calls the app made (its log in) are listed, filtered by the search box, and shared from the viewer. */
    @Test
    public void apiLogsAreListedSearchedAndShared() {
        String url = new SessionManager(TestApp.app()).getBaseUrl() + "api/driver/on-board";
        ApiLogsActivity logs = open("API logs", ApiLogsActivity.class);
        assertTrue(rows(logs) > 1);
        ((EditText) logs.findViewById(R.id.search_edt)).setText("wallet");
        assertEquals(0, rows(logs));
        ((EditText) logs.findViewById(R.id.search_edt)).setText("on-board");
        assertEquals(1, rows(logs));

        tapRow(logs, "LOGIN");
        View viewer = TestApp.shown(logs, "api");
        assertEquals("Endpoint: " + url, ((TextView) viewer.findViewById(R.id.url)).getText().toString());
        viewer.findViewById(R.id.share_with_response_btn).performClick();
        String shared = shared(logs);
        assertTrue(shared.startsWith("API: " + url + "\nBODY: {"));
        assertTrue(shared.contains("\nRESPONSE: {\"result\":\"1\",\"message\":\"Logged in\""));
    }

    /** O3: a crash of the app is listed and its stack trace opens in the viewer. */
    @Test
    public void crashLogsAreListedAndOpened() throws InterruptedException {
        Thread crashing = new Thread(() -> {
            throw new IllegalStateException("boom");
        });
        crashing.start();
        crashing.join();
        CrashLogsActivity crashes = open("Crash logs", CrashLogsActivity.class);
        assertTrue(rows(crashes) > 0);
        String trace = new AnalyticsDbManager().getCrashogs().get(0).getCrashLog();
        assertTrue(trace.startsWith("java.lang.IllegalStateException: boom"));
        tapRow(crashes, trace);
        assertNotNull(TestApp.shown(crashes, "crash"));
    }

    /** O4: a OneSignal push is logged and its payload opens in the viewer and is shared. */
    @Test
    public void notificationLogsShowReceivedPushes() {
        Pushes.oneSignal("WALLET_UPDATE", "TAXI", "3", "{\"id\":7}");
        NotificationLogsActivity logs = open("Notification logs", NotificationLogsActivity.class);
        assertEquals(1, rows(logs));
        tapRow(logs, "Title");
        View viewer = TestApp.shown(logs, "log");
        assertEquals("Title", ((TextView) viewer.findViewById(R.id.header)).getText().toString());
        viewer.findViewById(R.id.share_btn).performClick();
        assertTrue(shared(logs).startsWith("Title: Title\nBODY: {"));
    }

    /** O5: a started ride is logged with its pickup and drop; the fixes posted during it are listed under it. */
    @Test
    public void rideLocationLogsAreListed() {
        b.module(HomeApi.class).of(d).online = 1;
        // as the launcher starts it: the splash stores Remote Config's tracking period
        MainActivity home = TestApp.next(TestApp.next(TestApp.launch(SplashScreenActivity.class), ConfigLoaderActivity.class), MainActivity.class);
        TestApp.idleUntil(new SessionManager(TestApp.app())::isOnline);
        Device.start(home, LocationService.class);
        Device.fix(33.52, 36.28);
        RideApi.Booking bk = b.module(RideApi.class).offer(d, "TAXI");
        bk.status = RideApi.ARRIVED;
        TaxiTrackingActivity trip = Rides.tracking(bk);
        TestApp.idleUntil(() -> TestApp.text(trip, R.id.apporio_taxi_sliding_button).equals("Start trip"));
        TestApp.slide(trip, R.id.apporio_taxi_sliding_button, true);
        TestApp.idleUntil(() -> bk.status == RideApi.STARTED);
        Device.start(trip, BackgroundLocationUpdateService.class);
        TestApp.idleFor(1500); // the trip meter's first tick hands the booking to LocationService
        Device.fix(33.60, 36.40);
        AnalyticsDbManager db = new AnalyticsDbManager();
        TestApp.idleUntil(() -> db.getLocationLog("" + bk.id).stream().anyMatch(LocationLogTable::getSyncAtBe));

        LocationLogActivity logs = open("Location", LocationLogActivity.class);
        // the map fragment hands over its map (there is no renderer here to draw markers)
        logs.onMapReady(new GoogleMap((IGoogleMapDelegate) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IGoogleMapDelegate.class}, (proxy, method, args) -> null)));
        TestApp.click(logs, R.id.view_ride);
        TestApp.idleFor(50);
        tapRow(TestApp.shown(logs, "ridlog"), "Ride ID: " + bk.id);
        assertEquals("Segment: " + bk.pickup.address + " | Ride ID:" + bk.id,
                ((TextView) logs.findViewById(R.id.segment_name_ride_id)).getText().toString());
        assertEquals(db.getLocationLog("" + bk.id).size(), rows(logs));
    }

    /** O3, O4: with nothing stored, the log screens say so. */
    @Test
    public void emptyLogsSaySo() {
        CrashLogsActivity crashes = open("Crash logs", CrashLogsActivity.class);
        TestApp.idleFor(50);
        assertNotNull(TestApp.withText(crashes.getWindow().getDecorView(), "No Crashes Found . . ."));
        NotificationLogsActivity logs = open("Notification logs", NotificationLogsActivity.class);
        TestApp.idleFor(50);
        assertNotNull(TestApp.withText(logs.getWindow().getDecorView(), "No notification logs found . . ."));
    }
}
