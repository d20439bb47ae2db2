package com.ixromex.multiserviceoperator.registration;

import static com.ixromex.multiserviceoperator.TestApp.click;
import static com.ixromex.multiserviceoperator.TestApp.idleUntil;
import static com.ixromex.multiserviceoperator.TestApp.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.hbb20.CountryCodePicker;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.TestApp;
import com.ixromex.multiserviceoperator.activity.ConfigLoaderActivity;
import com.ixromex.multiserviceoperator.activity.LoginActivity;
import com.ixromex.multiserviceoperator.activity.OTPVerifierActivity;
import com.ixromex.multiserviceoperator.activity.RegisterActivityPhaseOne;
import com.ixromex.multiserviceoperator.activity.RegisterActivityPhaseThree;
import com.ixromex.multiserviceoperator.activity.RegisterActivityPhaseTwo;
import com.mindorks.placeholderview.PlaceHolderView;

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

/** Sign-up from ConfigLoader's Sign-up button to the log in screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SignUpTest {
    @Rule
    public final TestRule cleanup = TestApp.cleanup();
    Backend b;

    @Before
    public void setUp() {
        b = TestApp.backend();
    }

    RegisterActivityPhaseOne phaseOne() {
        ConfigLoaderActivity loader = TestApp.configLoaded();
        click(loader, R.id.sign_in_button);
        RegisterActivityPhaseOne one = TestApp.next(loader, RegisterActivityPhaseOne.class);
        type(one, R.id.edt_first_name, "Rami");
        type(one, R.id.last_name_edt, "Haddad");
        type(one, R.id.emial_edt, "rami@example.com");
        ((CountryCodePicker) one.findViewById(R.id.countryCodePicker)).setCountryForNameCode("SY");
        type(one, R.id.phone_edt, "933111222");
        type(one, R.id.password_edt, "secret1");
        type(one, R.id.confirm_password_edt, "secret1");
        ((CheckBox) one.findViewById(R.id.checkBox)).setChecked(true);
        return one;
    }

    @Test
    public void accountStepCreatesDriverAndOpensProfileStep() {
        RegisterActivityPhaseOne one = phaseOne();
        click(one, R.id.sign_up_btn);
        RegisterActivityPhaseTwo two = TestApp.next(one, RegisterActivityPhaseTwo.class);
        Backend.Request r = b.last("reg-step-one");
        assertEquals("+963933111222", r.get("phone"));
        assertEquals("1", r.get("country_id"));
        State.Driver d = b.state.byLogin("+963933111222");
        assertEquals("rami@example.com", d.get("email"));
        assertEquals("" + d.id, two.getIntent().getStringExtra("DRIVER_ID"));
        assertEquals("SY", two.getIntent().getStringExtra("COUNTRY_CODE"));
    }

    @Test
    public void accountStepRules() {
        b.state.addDriver("+963900000001", "rami@example.com", "secret1");
        RegisterActivityPhaseOne one = phaseOne();
        type(one, R.id.confirm_password_edt, "secret2");
        click(one, R.id.sign_up_btn);
        TestApp.snackbar(one, one.getString(R.string.password_not_match));
        type(one, R.id.confirm_password_edt, "secret1");
        ((CheckBox) one.findViewById(R.id.checkBox)).setChecked(false);
        click(one, R.id.sign_up_btn);
        TestApp.snackbar(one, one.getString(R.string.please_accept_terms_conditions));
        assertNull(b.last("reg-step-one"));
        ((CheckBox) one.findViewById(R.id.checkBox)).setChecked(true);
        click(one, R.id.sign_up_btn);
        TestApp.snackbar(one, "This email has already been used");
        assertEquals("", ((android.widget.TextView) one.findViewById(R.id.emial_edt)).getText().toString());
        assertNull(TestApp.started(one));
    }

    @Test
    public void phoneOtpVerifiesBeforeTheAccountIsCreated() {
        b.module(AuthApi.class).data.getAsJsonObject("register").addProperty("driver_phone_otp", true);
        RegisterActivityPhaseOne one = phaseOne();
        click(one, R.id.sign_up_btn);
        OTPVerifierActivity otp = TestApp.next(one, OTPVerifierActivity.class);
        assertEquals("PHONE", b.last("otp").get("for"));
        type(otp, R.id.otp_edt, "0000");
        click(otp, R.id.verify_btn);
        TestApp.snackbar(otp, otp.getString(R.string.otp_incorrect));
        type(otp, R.id.otp_edt, b.module(RegistrationApi.class).otps.get("+963933111222"));
        click(otp, R.id.verify_btn);
        assertTrue(otp.isFinishing());
        Intent value = shadowOf(otp).getResultIntent();
        assertEquals("+963933111222", value.getStringExtra("value"));
        shadowOf(one).receiveResult(shadowOf(one).getNextStartedActivityForResult().intent, Activity.RESULT_OK, value);
        TestApp.next(one, RegisterActivityPhaseTwo.class);
        assertEquals("+963933111222", b.last("reg-step-one").get("phone"));
    }

    @Test
    public void profileStepSavesPhotoAreaAndAddress() {
        TestApp.configLoaded();
        State.Driver d = b.module(RegistrationApi.class).signUp("+963933111222", "", "secret1");
        RegisterActivityPhaseTwo two = TestApp.launch(new Intent(TestApp.app(), RegisterActivityPhaseTwo.class)
                .putExtra("DRIVER_ID", "" + d.id).putExtra("COUNTRY_CODE", "SY"));
        click(two, R.id.proceed_button);
        TestApp.snackbar(two, two.getString(R.string.please_select_image));
        shadowOf(TestApp.app()).grantPermissions("android.permission.CAMERA");
        click(two, R.id.profile_image);
        TestApp.pick(0);
        Object stub = ((ImageView) two.findViewById(R.id.profile_image)).getDrawable();
        TestApp.photo(two);
        idleUntil(() -> ((ImageView) two.findViewById(R.id.profile_image)).getDrawable() != stub);
        click(two, R.id.area_layout);
        TestApp.pick(0);
        type(two, R.id.edt_address_line, "12 Baghdad St");
        type(two, R.id.edt_city, "Damascus");
        type(two, R.id.edt_postal_code, "1000");
        ((RadioButton) two.findViewById(R.id.male_radio_button)).setChecked(true);
        click(two, R.id.proceed_button);
        RegisterActivityPhaseThree three = TestApp.next(two, RegisterActivityPhaseThree.class);
        assertEquals("1", three.getIntent().getStringExtra("COUNTRY_AREA_ID"));
        assertEquals("12 Baghdad St", d.info.getAsJsonObject("driver_address").get("location").getAsString());
        assertEquals("1", d.get("driver_gender"));
        assertEquals("2", d.get("signup_step"));
        LoginActivity login = TestApp.launch(LoginActivity.class);
        type(login, R.id.phone_edt, "933111222");
        type(login, R.id.password_edt, "secret1");
        click(login, R.id.login_button);
        TestApp.next(login, RegisterActivityPhaseThree.class);
    }

    /** The work-mode step of a driver who has just signed up. */
    private RegisterActivityPhaseThree workModeStep(State.Driver d) {
        TestApp.configLoaded();
        return TestApp.launch(new Intent(TestApp.app(), RegisterActivityPhaseThree.class)
                .putExtra("DRIVER_ID", "" + d.id).putExtra("COUNTRY_AREA_ID", "1"));
    }

    @Test
    public void workModeStepSavesGroupAndOpensLogin() {
        State.Driver d = b.module(RegistrationApi.class).signUp("+963933111222", "", "secret1");
        RegisterActivityPhaseThree three = workModeStep(d);
        PlaceHolderView groups = three.findViewById(R.id.placeholder);
        TestApp.clickText(three, "Driver details");
        assertEquals(2, groups.getViewCount());
        TestApp.clickText(three, "Home services");
        click(three, R.id.proceed_button);
        TestApp.clickText(three, three.getString(R.string.ok));
        TestApp.next(three, LoginActivity.class);
        assertEquals("2", d.get("segment_group_id"));
    }

    /** The sign-up alert, re-created by a rotation, keeps its texts, and its OK still closes it. */
    @Test
    public void alertOutlivesARotation() {
        RegisterActivityPhaseThree three = workModeStep(b.module(RegistrationApi.class).signUp("+963933111222", "", "secret1"));
        click(three, R.id.proceed_button);
        idleUntil(() -> TestApp.shown(three, "alert") != null);
        RegisterActivityPhaseThree turned = TestApp.recreate(three);
        idleUntil(() -> TestApp.shown(turned, "alert") != null);
        assertEquals(turned.getString(R.string.sign_up_successsfull), TestApp.text(TestApp.shown(turned, "alert"), R.id.header));
        TestApp.shown(turned, "alert").findViewById(R.id.ok_button).performClick();
        idleUntil(() -> TestApp.shown(turned, "alert") == null);
    }

    @Test
    public void leavingTheOtpScreenCreatesNoAccount() {
        b.module(AuthApi.class).data.getAsJsonObject("register").addProperty("driver_phone_otp", true);
        RegisterActivityPhaseOne one = phaseOne();
        click(one, R.id.sign_up_btn);
        OTPVerifierActivity otp = TestApp.next(one, OTPVerifierActivity.class);
        otp.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(one).receiveResult(shadowOf(one).getNextStartedActivityForResult().intent, Activity.RESULT_OK, shadowOf(otp).getResultIntent());
        TestApp.snackbar(one, one.getString(R.string.please_verify_your_phone_sign_up));
        assertNull(b.last("reg-step-one"));
    }

    @Test
    public void workModeStepWithoutGroupsEnds() {
        b.module(AuthApi.class).data.add("segment_group", new com.google.gson.JsonArray());
        TestApp.configLoaded();
        RegisterActivityPhaseThree three = TestApp.launch(new Intent(TestApp.app(), RegisterActivityPhaseThree.class).putExtra("DRIVER_ID", "1"));
        idleUntil(() -> TestApp.shown(three, "error-dialoge") != null);
        TestApp.withText(TestApp.shown(three, "error-dialoge"), "Close").performClick();
        assertTrue(three.isFinishing());
    }
}
