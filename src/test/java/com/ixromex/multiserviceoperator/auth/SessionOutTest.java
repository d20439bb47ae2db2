package com.ixromex.multiserviceoperator.auth;

import static com.ixromex.multiserviceoperator.TestApp.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.TestApp;

import com.ixromex.multiserviceoperator.activity.ConfigLoaderActivity;
import com.ixromex.multiserviceoperator.activity.wallet.SplashScreenActivity;
import com.ixromex.multiserviceoperator.managers.SessionManager;

import org.junit.Test;
import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import backend.State;

/** Logged in elsewhere: a "999" answer (dialog, session cleared, splash); the LOGOUT push is in push/AccountPushTest. */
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
}
