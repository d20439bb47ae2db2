package com.ixromex.multiserviceoperator.auth;

import static com.ixromex.multiserviceoperator.TestApp.click;
import static com.ixromex.multiserviceoperator.TestApp.idleUntil;
import static com.ixromex.multiserviceoperator.TestApp.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.TestApp;
import com.ixromex.multiserviceoperator.activity.ConfigLoaderActivity;
import com.ixromex.multiserviceoperator.activity.LoginActivity;
import com.ixromex.multiserviceoperator.activity.OTPVerifierActivity;
import com.ixromex.multiserviceoperator.activity.UpdatePasswordActivity;

import org.junit.Test;
import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AuthApi;
import backend.Backend;
import backend.State;

/** Login's "forgot" -> OTP screen (type 2) -> UpdatePasswordActivity -> forgotpassword. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {
    @Rule
    public final TestRule cleanup = TestApp.cleanup();

    @Test
    public void verifiedPhoneGetsNewPassword() {
        Backend b = TestApp.backend();
        State.Driver d = b.module(AuthApi.class).seedDriver();
        ConfigLoaderActivity loader = TestApp.configLoaded();
        click(loader, R.id.login_button);
        LoginActivity login = TestApp.next(loader, LoginActivity.class);
        type(login, R.id.phone_edt, d.get("phone_number").substring(AuthApi.DIAL.length()));
        TestApp.withText(login.getWindow().getDecorView(), "Forgot password").performClick();
        Intent otp = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals(OTPVerifierActivity.class.getName(), otp.getComponent().getClassName());
        assertEquals("2", otp.getStringExtra("OTP_TYPE"));
        // the OTP screen hands back the verified phone
        shadowOf(login).receiveResult(otp, Activity.RESULT_OK, new Intent().putExtra("value", d.get("phone_number")));
        UpdatePasswordActivity update = TestApp.next(login, UpdatePasswordActivity.class);
        type(update, R.id.update_password_edt, "newpass1");
        type(update, R.id.confirm_password_edt, "newpass1");
        click(update, R.id.update_password_button);
        idleUntil(() -> TestApp.shows(update, update.getString(R.string.password_updated)));
        assertEquals("newpass1", d.password);
        assertEquals("PHONE", b.last("forgotpassword").get("for"));
        click(update, R.id.ok_button);
        idleUntil(update::isFinishing);
    }
}
