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
import com.ixromex.multiserviceoperator.activity.SettingsActivity;
import com.ixromex.multiserviceoperator.activity.debuggingscreens.ApiLogsActivity;
import com.ixromex.multiserviceoperator.activity.debuggingscreens.LocationLogActivity;
import com.ixromex.multiserviceoperator.activity.debuggingscreens.NotificationLogsActivity;
import com.ixromex.multiserviceoperator.activity.debuggingscreens.dialogs.CrashLogsActivity;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.db.ApiLogTable;
import com.ixromex.multiserviceoperator.managers.AnalyticsDbManager;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.ixromex.multiserviceoperator.push.Pushes;
import com.mindorks.placeholderview.PlaceHolderView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;

/** O2-O5: the rows of Settings that list the logs the app keeps. */
@RunWith(RobolectricTestRunner.class)
public class LogScreensTest {
    @Rule
    public final TestRule cleanup = TestApp.cleanup();
    SettingsActivity settings;

    @Before
    public void developerSettings() {
        TestApp.login(TestApp.backend());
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

    /** O2: stored API calls are listed, filtered by the search box, and shared from the viewer. */
    @Test
    public void apiLogsAreListedSearchedAndShared() {
        MainApplication.getDaoSession().getApiLogTableDao().insert(new ApiLogTable(null, "1700000000", "LOGIN",
                "http://127.0.0.1/api/driver/on-board", "[Authorization]", "{phone=944}", "{\"result\":\"1\"}"));
        ApiLogsActivity logs = open("API logs", ApiLogsActivity.class);
        assertEquals(1, rows(logs));
        ((EditText) logs.findViewById(R.id.search_edt)).setText("wallet");
        assertEquals(0, rows(logs));
        ((EditText) logs.findViewById(R.id.search_edt)).setText("on-board");
        assertEquals(1, rows(logs));

        tapRow(logs, "LOGIN");
        View viewer = TestApp.shown(logs, "api");
        assertEquals("Endpoint: http://127.0.0.1/api/driver/on-board",
                ((TextView) viewer.findViewById(R.id.url)).getText().toString());
        viewer.findViewById(R.id.share_with_response_btn).performClick();
        assertEquals("API: http://127.0.0.1/api/driver/on-board\nBODY: {phone=944}\nRESPONSE: {\"result\":\"1\"}",
                shared(logs));
    }

    /** O3: a stored crash is listed and its stack trace opens in the viewer. */
    @Test
    public void crashLogsAreListedAndOpened() {
        new AnalyticsDbManager().saveCrashLog("java.lang.IllegalStateException: boom");
        CrashLogsActivity crashes = open("Crash logs", CrashLogsActivity.class);
        assertEquals(1, rows(crashes));
        tapRow(crashes, "java.lang.IllegalStateException: boom");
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

    /** O5: a logged ride is picked from the ride log and its logged positions are listed. */
    @Test
    public void rideLocationLogsAreListed() {
        AnalyticsDbManager db = new AnalyticsDbManager();
        db.saveRideJobLog("77", "TAXI", "");
        db.saveLocationLogs("1", "DRIVER", "33.51", "36.29", "77");
        db.saveLocationLogs("1", "DRIVER", "33.52", "36.30", "77");
        db.saveLocationLogs("1", "DRIVER", "33.60", "36.40", "78");
        LocationLogActivity logs = open("Location", LocationLogActivity.class);
        // the map fragment hands over its map (there is no renderer here to draw markers)
        logs.onMapReady(new GoogleMap((IGoogleMapDelegate) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IGoogleMapDelegate.class}, (proxy, method, args) -> null)));
        TestApp.click(logs, R.id.view_ride);
        TestApp.idleFor(50);
        tapRow(TestApp.shown(logs, "ridlog"), "Ride ID: 77");
        assertEquals("Segment: TAXI | Ride ID:77",
                ((TextView) logs.findViewById(R.id.segment_name_ride_id)).getText().toString());
        assertEquals(2, rows(logs));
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
