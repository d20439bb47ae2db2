package com.ixromex.multiserviceoperator.auth;

import static com.ixromex.multiserviceoperator.TestApp.click;
import static com.ixromex.multiserviceoperator.TestApp.idleUntil;
import static com.ixromex.multiserviceoperator.TestApp.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonArray;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.TestApp;
import com.ixromex.multiserviceoperator.activity.ConfigLoaderActivity;
import com.ixromex.multiserviceoperator.activity.LoginActivity;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.ixromex.multiserviceoperator.managers.SessionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AuthApi;
import backend.Backend;
import backend.State;

/** The login rules: fields checked on the phone, the server's refusal, no connection, an unreadable answer. */
@RunWith(RobolectricTestRunner.class)
public class LoginRulesTest {
    @Rule
    public final TestRule cleanup = TestApp.cleanup();

    Backend b;
    State.Driver d;
    LoginActivity login;

    @Before
    public void setUp() {
        b = TestApp.backend();
        d = b.module(AuthApi.class).seedDriver();
        ConfigLoaderActivity loader = TestApp.configLoaded();
        click(loader, R.id.login_button);
        login = TestApp.next(loader, LoginActivity.class);
    }

    private void submit(String phone, String password) {
        type(login, R.id.phone_edt, phone);
        type(login, R.id.password_edt, password);
        click(login, R.id.login_button);
    }

    private boolean showing(int text) {
        return TestApp.shows(login, login.getString(text));
    }

    @Test
    public void emptyPhoneOrShortPasswordIsRefusedWithoutARequest() {
        submit("", "secret1");
        idleUntil(() -> showing(R.string.please_enter_number));
        submit("912345670", "abc");
        idleUntil(() -> showing(R.string.password_minimum_6_or_8));
        assertNull(b.last("on-board"));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        submit(d.get("phone_number").substring(AuthApi.DIAL.length()), "wrong-password");
        idleUntil(() -> TestApp.shows(login, "Invalid login details"));
        assertNull(TestApp.started(login));
    }

    @Test
    public void noConnectionOffersRetryThatSendsAgain() {
        SessionManager session = new SessionManager(login);
        String live = session.getBaseUrl();
        session.setBaseUrl("http://127.0.0.1:1/");
        submit(d.get("phone_number").substring(AuthApi.DIAL.length()), d.password);
        idleUntil(() -> TestApp.shown(login, "no-internet") != null);
        session.setBaseUrl(live);
        TestApp.shown(login, "no-internet").findViewById(R.id.try_again_button).performClick();
        idleUntil(() -> TestApp.started(login) != null);
        assertEquals(MainActivity.class.getName(), TestApp.started(login).getComponent().getClassName());
    }

    @Test
    public void unreadableAnswerShowsAnAlert() {
        b.on("on-board", req -> new JsonArray());
        submit(d.get("phone_number").substring(AuthApi.DIAL.length()), d.password);
        idleUntil(() -> TestApp.shown(login, "alert") != null);
        assertNotNull(b.last("on-board"));
        assertNull(TestApp.started(login));
    }
}
