package com.ixromex.multiserviceoperator.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.wallet.SplashScreenActivity;
import com.ixromex.multiserviceoperator.TestApp;
import com.ixromex.multiserviceoperator.activity.CMSActivity;
import com.ixromex.multiserviceoperator.activity.ConfigLoaderActivity;
import com.ixromex.multiserviceoperator.activity.NotificationActivity;
import com.ixromex.multiserviceoperator.activity.URLLoaderActivity;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.ixromex.multiserviceoperator.location.Device;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.ixromex.multiserviceoperator.service.LocationService;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import backend.State;

/** Pushes about the driver's duty, account and information. */
@RunWith(RobolectricTestRunner.class)
public class AccountPushTest {
    @Rule
    public final TestRule cleanup = TestApp.cleanup();
    Backend b;

    @Before
    public void setUp() {
        b = TestApp.backend();
    }

    /** The server takes the driver off duty: the app reports offline and stops sharing. */
    @Test
    public void forcedOfflineReportsAndGoesOffline() {
        State.Driver d = Device.located(b, 31.9, 35.9);
        SessionManager session = new SessionManager(TestApp.app());
        session.setOnline(true);
        Pushes.fcm("ONLINE_OFFLINE", "TAXI", 3, "{}");
        TestApp.idleUntil(() -> !session.isOnline());
        Backend.Request offline = b.log.stream().filter(r -> "2".equals(r.get("status"))).findFirst().get();
        assertEquals("location", offline.path);
        assertEquals(d.token, offline.token());
        assertEquals("31.9", offline.get("latitude"));
        assertEquals(LocationService.class.getName(),
                shadowOf(TestApp.app()).getNextStoppedService().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), Pushes.target(Pushes.tap()));
    }

    /** Logged in elsewhere: the session ends and the open screen says so. */
    @Test
    public void logoutPushEndsTheSession() {
        TestApp.login(b);
        SessionManager session = new SessionManager(TestApp.app());
        MainActivity home = TestApp.launch(MainActivity.class);
        Pushes.fcm("LOGOUT", "TAXI", 3, "{}");
        assertFalse(session.isLogin());
        assertEquals("", session.getDriverId());
        assertFalse(session.isOnline());
        assertEquals(ConfigLoaderActivity.class.getName(), Pushes.target(Pushes.tap()));

        assertEquals(home.getString(R.string.it_seems_login_other_device), ((TextView) TestApp.shown(home, "alert")
                .findViewById(R.id.description)).getText().toString());
        TestApp.shown(home, "alert").findViewById(R.id.ok_button).performClick();
        TestApp.next(home, SplashScreenActivity.class);
    }

    /** A rejected driver is logged out; approvals and reminders lead home. */
    @Test
    public void accountStatusPushes() {
        TestApp.login(b);
        Pushes.fcm("DRIVER_REJECTED", "TAXI", 3, "{}");
        assertFalse(new SessionManager(TestApp.app()).isLogin());
        assertEquals(ConfigLoaderActivity.class.getName(), Pushes.target(Pushes.tap()));
        for (String type : new String[]{"DRIVER_APPROVED", "VEHICLE_APPROVED", "TEMP_DOC_REJECTED",
                "DOCUMENT_EXPIRED", "DOCUMENT_EXPIRE_REMINDER", "ORDER_DELIVERY_REMINDER"}) {
            Pushes.fcm(type, "TAXI", 3, "{}");
            Intent home = Pushes.tap();
            assertEquals(type, MainActivity.class.getName(), Pushes.target(home));
            assertTrue(home.hasExtra("NOTIFICATION_ONLINE_OFFLINE"));
        }
    }

    /** An announcement opens its web page and counts as unread. */
    @Test
    public void announcementOpensItsPage() {
        Pushes.fcm("NOTIFICATION", "TAXI", 3, "{\"url\":\"https://example.com/news\"}");
        Intent page = Pushes.tap();
        assertEquals(URLLoaderActivity.class.getName(), Pushes.target(page));
        assertEquals("https://example.com/news", page.getStringExtra("WEB_URL"));
        assertEquals(1, new SessionManager(TestApp.app()).getNotificationCount());
        assertFalse(TestApp.launch(page).isFinishing());
    }

    /** The other information pushes and where each leads. */
    @Test
    public void informationPushTargets() {
        Pushes.fcm("NOTIFICATION", "TAXI", 3, "{}");
        assertEquals(MainActivity.class.getName(), Pushes.target(Pushes.tap()));
        Pushes.fcm("TERMS_AND_CONDITIONS", "TAXI", 3, "{\"url\":\"https://example.com/terms\"}");
        assertEquals(URLLoaderActivity.class.getName(), Pushes.target(Pushes.tap()));
        Pushes.fcm("SOMETHING_NEW", "TAXI", 3, "{}");
        Intent cms = Pushes.tap();
        assertEquals(CMSActivity.class.getName(), Pushes.target(cms));
        assertEquals("terms_and_Conditions", cms.getStringExtra("CMS_KEY"));
        Pushes.fcm("SHARE_VEHICLE_OTP", "TAXI", 3, "{}");
        assertEquals("Title", Pushes.notifications().get(0).extras.getString(Notification.EXTRA_TITLE));
        assertNull(Pushes.tap());
        assertEquals(1, new SessionManager(TestApp.app()).getNotificationCount());

        TestApp.login(b);
        Pushes.oneSignal("NOTIFICATION", "TAXI", "3", "{\"image\":\"\"}");
        assertEquals(NotificationActivity.class.getName(), Pushes.target(Pushes.tap()));
    }
}
