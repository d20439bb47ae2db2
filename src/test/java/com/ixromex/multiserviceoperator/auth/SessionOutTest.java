package com.ixromex.multiserviceoperator.auth;

import static com.ixromex.multiserviceoperator.TestApp.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.TestApp;
import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.activity.ConfigLoaderActivity;
import com.ixromex.multiserviceoperator.activity.LanguageSelectAcivity;
import com.ixromex.multiserviceoperator.events.NotificationEvent;
import com.ixromex.multiserviceoperator.managers.ZNotificationManager;
import com.ixromex.multiserviceoperator.activity.wallet.SplashScreenActivity;
import com.ixromex.multiserviceoperator.managers.SessionManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import backend.State;

/** A7: logged in elsewhere: a "999" answer (dialog, session cleared, splash) or a LOGOUT push (alert, splash). */
@RunWith(RobolectricTestRunner.class)
public class SessionOutTest {
    @Rule
    public final TestRule cleanup = TestApp.cleanup();

    @Test
    public void staleTokenEndsSession() {
        Backend b = TestApp.backend();
        State.Driver d = TestApp.login(b);
        d.token = "token-" + d.id + "-other-device";
        ConfigLoaderActivity loader = TestApp.launch(ConfigLoaderActivity.class);
        idleUntil(() -> TestApp.shown(loader, "error-dialoge") != null);
        assertEquals(String.valueOf(d.id), b.last("configuration").get("driver_id"));
        TestApp.shown(loader, "error-dialoge").findViewById(R.id.close_button).performClick();
        TestApp.next(loader, SplashScreenActivity.class);
        assertFalse(new SessionManager(TestApp.app()).isLogin());
    }

    @Test
    public void logoutPushShowsLoggedInElsewhereThenSplash() {
        TestApp.backend();
        LanguageSelectAcivity screen = TestApp.launch(LanguageSelectAcivity.class);
        // what the push handler posts for a LOGOUT push (job N12)
        EventBus.getDefault().post(new NotificationEvent(ZNotificationManager.LOGOUT, "LOGOUT", "", ""));
        idleUntil(() -> TestApp.shown(screen, "alert") != null);
        View alert = TestApp.shown(screen, "alert");
        assertEquals(screen.getString(R.string.it_seems_login_other_device),
                ((TextView) alert.findViewById(R.id.description)).getText().toString());
        alert.findViewById(R.id.ok_button).performClick();
        TestApp.next(screen, SplashScreenActivity.class);
    }
}
