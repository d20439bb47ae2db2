package com.ixromex.multiserviceoperator.auth;

import static com.ixromex.multiserviceoperator.TestApp.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.TestApp;
import com.ixromex.multiserviceoperator.activity.ConfigLoaderActivity;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.ixromex.multiserviceoperator.managers.SessionManager;

import org.junit.Test;
import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AuthApi;
import backend.Backend;
import backend.State;

/** With demo mode on, ConfigLoader's Demo button -> DemoLoginDialog -> demo-onboard -> MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class DemoLoginTest {
    @Rule
    public final TestRule cleanup = TestApp.cleanup();

    @Test
    public void demoAccountLogsIn() {
        Backend b = TestApp.backend();
        b.module(AuthApi.class).data.getAsJsonObject("general_config").addProperty("demo", true);
        ConfigLoaderActivity loader = TestApp.configLoaded();
        TestApp.click(loader, R.id.demo_login);
        idleUntil(() -> TestApp.shown(loader, "demologin") != null);
        View form = TestApp.shown(loader, "demologin");
        ((TextView) form.findViewById(R.id.name_edt)).setText("Dana");
        ((TextView) form.findViewById(R.id.last_name_edt)).setText("Demo");
        ((TextView) form.findViewById(R.id.email_edt)).setText("dana@example.com");
        ((TextView) form.findViewById(R.id.phone_edt)).setText("933000111");
        form.findViewById(R.id.submit_button).performClick();
        idleUntil(loader::isFinishing);
        assertEquals(MainActivity.class.getName(), TestApp.started(loader).getComponent().getClassName());
        State.Driver d = b.state.byLogin("933000111");
        assertEquals("1", d.get("segment_group_id"));
        assertEquals("Dana", d.get("first_name"));
        SessionManager s = new SessionManager(TestApp.app());
        assertTrue(s.isLogin());
        assertEquals(d.token, s.getAccessToken());
    }
}
