package com.ixromex.multiserviceoperator.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.firebase.messaging.RemoteMessage;
import com.ixromex.multiserviceoperator.TestApp;
import com.ixromex.multiserviceoperator.activity.wallet.WalletActivity;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.MainOneSignalService;
import com.ixromex.multiserviceoperator.db.NotificationLogTable;
import com.ixromex.multiserviceoperator.firebase.MyFirebaseMessagingService;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.onesignal.notifications.internal.NotificationReceivedEvent;

import org.json.JSONException;
import org.json.JSONObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.Backend;

/** Push intake (FCM token and payload shapes, the OneSignal route). */
@RunWith(RobolectricTestRunner.class)
public class PushIntakeTest {
    @Rule
    public final TestRule cleanup = TestApp.cleanup();
    Backend b;

    @Before
    public void setUp() {
        b = TestApp.backend();
    }

    /** The FCM token is sent at login; a OneSignal push is logged and shown. */
    @Test
    public void tokenGoesOutAtLoginAndOneSignalPushIsLoggedAndShown() throws JSONException {
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("fcm-token-1");
        TestApp.login(b);
        assertEquals("fcm-token-1", b.last("on-board").get("firebase_id"));

        Pushes.oneSignal("WALLET_UPDATE", "TAXI", "3", "{\"id\":7}");
        assertEquals(WalletActivity.class.getName(), Pushes.target(Pushes.tap()));
        List<NotificationLogTable> log = MainApplication.getDaoSession().getNotificationLogTableDao().loadAll();
        assertEquals("Title", log.get(0).getTitle());
        assertTrue(log.get(0).getBody().contains("WALLET_UPDATE"));

        // a push with no custom data at all is logged too
        JSONObject plain = new JSONObject().put("alert", "Hello").put("title", "News")
                .put("custom", new JSONObject().put("i", "n-plain").toString());
        new MainOneSignalService().onNotificationReceived(new NotificationReceivedEvent(TestApp.app(),
                new com.onesignal.notifications.internal.Notification(plain, () -> System.currentTimeMillis())));
        assertEquals(2, MainApplication.getDaoSession().getNotificationLogTableDao().count());
    }

    /** The title/body payload shape; unreadable or typeless payloads, and logged-out OneSignal. */
    @Test
    public void titleBodyShapeIsReadAndBadPayloadsAreDropped() {
        Pushes.fcm(new RemoteMessage.Builder("d@fcm").addData("title", "Wallet").addData("body",
                "{\"notification_type\":\"WALLET_UPDATE\",\"message\":\"Topped up\"}").build());
        assertEquals(WalletActivity.class.getName(), Pushes.target(Pushes.tap()));

        TestApp.app().getSystemService(android.app.NotificationManager.class).cancelAll();
        Pushes.fcm(new RemoteMessage.Builder("d@fcm").addData("data", "not json").build());
        Pushes.fcm(new RemoteMessage.Builder("d@fcm").addData("data", "{\"message\":\"no type\"}").build());
        assertTrue(Pushes.notifications().isEmpty());

        // OneSignal: logged in the notification log even with nobody logged in, but not shown
        Pushes.oneSignal("WALLET_UPDATE", "TAXI", "3", "{}");
        assertTrue(Pushes.notifications().isEmpty());
        assertEquals(1, MainApplication.getDaoSession().getNotificationLogTableDao().count());
        assertNull(new SessionManager(TestApp.app()).getDriverDetails());
    }
}
