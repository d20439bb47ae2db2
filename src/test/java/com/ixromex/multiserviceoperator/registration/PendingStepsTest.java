package com.ixromex.multiserviceoperator.registration;

import static com.ixromex.multiserviceoperator.TestApp.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.ixromex.multiserviceoperator.TestApp;
import com.ixromex.multiserviceoperator.activity.AddVehicleActivity;
import com.ixromex.multiserviceoperator.activity.DocumentListActivity;
import com.ixromex.multiserviceoperator.activity.LoginActivity;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.ixromex.multiserviceoperator.managers.SessionManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.AuthApi;
import backend.Backend;
import backend.RegistrationApi;
import backend.State;
import backend.VehicleApi;

/** The steps a registered driver still has to do, and the final document submit. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class PendingStepsTest {
    @Rule
    public final TestRule cleanup = TestApp.cleanup();
    Backend b;

    @Before
    public void setUp() {
        b = TestApp.backend();
    }

    /** A driver past the three sign-up steps, in segment group 1 (DRIVE) or 2 (HANDYMAN). */
    State.Driver registered(String group) {
        State.Driver d = b.module(RegistrationApi.class).signUp(AuthApi.DIAL + "933111222", "", "secret1");
        d.info.addProperty("country_area_id", "1");
        d.info.addProperty("segment_group_id", group);
        d.info.addProperty("signup_step", "3");
        return d;
    }

    @Test
    public void homeListsPendingStepsAndOpensThem() {
        State.Driver d = registered("1");
        b.module(VehicleApi.class).upload(d, "PERSONAL", "1", "", "2031-1-1");
        b.module(VehicleApi.class).upload(d, "PERSONAL", "2", "", "");
        TestApp.login(b, d);
        MainActivity main = TestApp.launch(MainActivity.class);
        idleUntil(() -> TestApp.shows(main, "Add your vehicle"));
        assertFalse(new SessionManager(main).isDriverOnlineAble());
        TestApp.clickText(main, "Open");
        Intent docs = TestApp.started(main);
        assertEquals(AddVehicleActivity.class.getName(), docs.getComponent().getClassName());
        assertEquals("1", docs.getStringExtra("COUNTRY_AREA_ID"));
    }

    @Test
    public void handymanSubmitsDocumentsWithChosenSegment() {
        State.Driver d = registered("2");
        b.module(VehicleApi.class).upload(d, "PERSONAL", "1", "", "2031-1-1");
        b.module(VehicleApi.class).upload(d, "PERSONAL", "2", "", "");
        TestApp.configLoaded();
        DocumentListActivity list = TestApp.launch(new Intent(TestApp.app(), DocumentListActivity.class)
                .putExtra("DRIVER_ID", "" + d.id).putExtra("DOCUMENT_FOR", "SEGMENT").putExtra("SELECTOR_TYPE", "SEGMENT"));
        idleUntil(() -> TestApp.shows(list, "Plumber"));
        TestApp.clickText(list, "Proceed");
        TestApp.snackbar(list, list.getString(com.ixromex.multiserviceoperator.R.string.please_select_at_least_one_segment));
        TestApp.clickText(list, "Plumber");
        TestApp.clickText(list, "Proceed");
        TestApp.next(list, LoginActivity.class);
        assertEquals("[\"3\"]", b.last("reg-step-five").get("arr_segment"));
        assertEquals("4", d.get("signup_step"));
    }
}
