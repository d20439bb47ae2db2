package com.ixromex.multiserviceoperator.auth;

import static com.ixromex.multiserviceoperator.TestApp.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.TestApp;
import com.ixromex.multiserviceoperator.activity.ConfigLoaderActivity;
import com.ixromex.multiserviceoperator.activity.LoginActivity;
import com.ixromex.multiserviceoperator.managers.ConfigurationManager;

import org.junit.Test;
import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import backend.AuthApi;
import backend.Backend;

/** An answer carrying a new configuration version makes ApiManager fetch and store it. */
@RunWith(RobolectricTestRunner.class)
public class ConfigRefreshTest {
    @Rule
    public final TestRule cleanup = TestApp.cleanup();

    @Test
    public void newVersionInAnyAnswerRefreshesConfiguration() {
        Backend b = TestApp.backend();
        AuthApi auth = b.module(AuthApi.class);
        ConfigLoaderActivity loader = TestApp.configLoaded();
        // the loader clears all notifications 2 s after it opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        TestApp.click(loader, R.id.login_button);
        LoginActivity login = TestApp.next(loader, LoginActivity.class);
        auth.version = 2;
        auth.data.getAsJsonObject("general_config").addProperty("demo", true);
        TestApp.type(login, R.id.phone_edt, "911111111");
        TestApp.type(login, R.id.password_edt, "whatever");
        TestApp.click(login, R.id.login_button);
        ConfigurationManager config = new ConfigurationManager(login);
        idleUntil(() -> config.getCongigurationversion().equals("2"));
        assertTrue(config.isDemoMode());
        assertNull(b.last("configuration").get("manufacture"));
        Notification n = shadowOf((NotificationManager) login.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
        assertEquals("Configuration Updated", n.extras.getString(Notification.EXTRA_TITLE));
    }
}
