package com.ixromex.multiserviceoperator.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixromex.multiserviceoperator.TestApp;
import com.ixromex.multiserviceoperator.managers.SessionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import backend.State;

/** Log in through LoginActivity's form; the session holds the driver, token and work set. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Rule
    public final TestRule cleanup = TestApp.cleanup();

    Backend b;

    @Before
    public void setUp() {
        b = TestApp.backend();
    }

    @Test
    public void loginStoresSessionAndOpensMain() {
        State.Driver d = TestApp.login(b);
        SessionManager s = new SessionManager(TestApp.app());
        assertTrue(s.isLogin());
        assertEquals(d.token, s.getAccessToken());
        assertEquals(String.valueOf(d.id), s.getDriverId());
        assertEquals("1", s.getVehicleId());
        assertEquals(d.get("phone_number"), b.last("on-board").get("phone"));
        assertEquals("PHONE", b.last("on-board").get("driver_login_type"));
        assertEquals(String.valueOf(d.id), b.last("configuration").get("driver_id"));
    }
}
