package com.ixromex.multiserviceoperator.auth;

import static com.ixromex.multiserviceoperator.TestApp.idleUntil;
import static com.ixromex.multiserviceoperator.TestApp.type;
import static com.ixromex.multiserviceoperator.TestApp.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.TestApp;
import com.ixromex.multiserviceoperator.activity.ConfigLoaderActivity;
import com.ixromex.multiserviceoperator.activity.UpdatePasswordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.AuthApi;
import backend.Backend;

/** The password-reset and demo-login form rules: passwords that differ, an unknown account, an empty demo field. */
@RunWith(RobolectricTestRunner.class)
public class FormRulesTest {
    @Rule
    public final TestRule cleanup = TestApp.cleanup();

    Backend b;
    ConfigLoaderActivity loader;

    @Before
    public void setUp() {
        b = TestApp.backend();
        b.module(AuthApi.class).data.getAsJsonObject("general_config").addProperty("demo", true);
        loader = TestApp.configLoaded();
    }

    @Test
    public void newPasswordMustMatchAndAccountMustExist() {
        UpdatePasswordActivity update = TestApp.launch(new Intent(loader, UpdatePasswordActivity.class)
                .putExtra("value", AuthApi.DIAL + "900000000"));
        View root = update.getWindow().getDecorView();
        type(update, R.id.update_password_edt, "newpass1");
        type(update, R.id.confirm_password_edt, "newpass2");
        TestApp.click(update, R.id.update_password_button);
        idleUntil(() -> withText(root, update.getString(R.string.password_not_match)) != null);
        assertNull(b.last("forgotpassword"));
        type(update, R.id.confirm_password_edt, "newpass1");
        TestApp.click(update, R.id.update_password_button);
        idleUntil(() -> withText(root, "No account for " + AuthApi.DIAL + "900000000") != null);
        assertNull(withText(root, update.getString(R.string.password_updated)));
    }

    @Test
    public void demoFormNeedsEveryField() {
        TestApp.click(loader, R.id.demo_login);
        idleUntil(() -> TestApp.shown(loader, "demologin") != null);
        View form = TestApp.shown(loader, "demologin");
        ((android.widget.TextView) form.findViewById(R.id.name_edt)).setText("Dana");
        form.findViewById(R.id.submit_button).performClick();
        assertEquals("Required Field missing", ShadowToast.getTextOfLatestToast());
        TestApp.idleFor(200);
        assertNull(b.last("demo-onboard"));
        assertFalse(loader.isFinishing());
    }
}
