/*
 * Runs the driver login screen, where the user enters a phone number (with a country picker) or an
 * email, plus a password, depending on what the configuration enables. fetchLoginApi validates the
 * fields and posts them to the Login endpoint. onLoginApiCallListener parses the reply into
 * modelLogin and routes by signup step: unfinished signups go to the registration screens, and
 * finished ones fill the session and call fetchConfiguation. The configuration listener stores the
 * configuration and opens MainActivity. modelLogin is shared state between the two steps, so the
 * configuration request is only valid after a login result has arrived.
 */
package com.ixromex.multiserviceoperator.activity;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.InputFilter;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.ats_sdk.AtsSdk;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.models.ModelConfiguration;
import com.ixromex.multiserviceoperator.models.ModelLogin;
import com.ixromex.multiserviceoperator.models.WorkArea;
import com.ixromex.multiserviceoperator.models.WorkConfig;
import com.ixromex.multiserviceoperator.service.LocationService;
import com.ixromex.multiserviceoperator.utils.AppUtils;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import com.androidnetworking.error.ANError;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity {
    /**
     * Set only by the login listener's onResultOne, and read by fetchConfiguation and the
     * configuration listener, so it must hold a parsed login reply before either of those runs.
     */
    ModelLogin modelLogin;
    @BindView(R.id.country_codepicker)
    CountryCodePicker countryCodepicker;
    @BindView(R.id.phoneEdt)
    EditText phoneEdt;
    @BindView(R.id.emialEdt)
    EditText emialEdt;
    @BindView(R.id.password_edt)
    TextInputEditText passwordEdt;
    @BindView(R.id.phone_txt)
    TextView phoneTxt;
    @BindView(R.id.email_txt)
    TextView emailTxt;
    @BindView(R.id.password_txt)
    TextView passwordTxt;
    @BindView(R.id.passwordshow)
    ImageView passwordshow;
    @BindView(R.id.passwordhide)
    ImageView passwordhide;
    @BindView(R.id.login_button)
    Button loginButton;
    @BindView(R.id.rootview)
    LinearLayout rootView;
    @BindView(R.id.spin_kit)
    SpinKitView spinKit;
    @BindView(R.id.password_layout)
    LinearLayout passwordlayout;
    @BindView(R.id.phoneNumberlayout)
    LinearLayout phoneLayout;
    /**
     * Created when the activity is constructed, so it posts to the main thread's looper; the timer
     * task uses it to leave the Timer's background thread.
     */
    final Handler handler = new Handler();
    Timer timer;
    TimerTask timerTask;
    /**
     * Applied in onCreate after setViewAccordingToConfiguration, so this value replaces the SIM-,
     * session- or default-based country chosen there; onMessageEvent reapplies it.
     */
    String country_code = "SY";
    /**
     * Handles the configuration request that fetchConfiguation sends after a successful login;
     * each callback hides the spinner once the request ends.
     */
    OnApiCallListeners onConfigurationApiCallListeners = new OnApiCallListeners() {
        @Override
        public void onProgress(String CALL_KEY, String message) {
            spinKit.setVisibility(View.VISIBLE);
        }

        @Override
        public void onResultOne(String CALL_KEY, String result) {
            // Clears the session's "configuration can be updated" flag, stores the raw JSON with
            // its version, then opens MainActivity with ids taken from modelLogin. finish()
            // removes the login screen from the back stack. Any exception, for example from
            // missing driver data, is shown in an error dialog.
            spinKit.setVisibility(View.GONE);
            try {
                getSessionmanager().setConfigUptable(false);

                ModelConfiguration modelConfiguration = getGson().fromJson(result, ModelConfiguration.class);
                configurationManager.updateConfiguration(result,modelConfiguration.getVersion());

                startActivity(new Intent(LoginActivity.this, MainActivity.class)
                        .putExtra("COUNTRY_CODE", "" + modelLogin.getData().getDriver().getCountry_code())
                        .putExtra("DRIVER_ID", "" + modelLogin.getData().getDriver().getId())
                        .putExtra("COUNTRY_AREA_ID", "" + modelLogin.getData().getDriver().getCountry_area_id()));
                finish();
            } catch (Exception e) {
                showErrorDialoge("" + e.getMessage());
            }
        }


        @Override
        public void onResultZero(String CALL_KEY, String errorMsg) {
            spinKit.setVisibility(View.GONE);
        }

        @Override
        public void onError(String CALL_KEY, ANError error) {
            spinKit.setVisibility(View.GONE);
            // The lambda is the retry action, which sends the configuration request again with the
            // same modelLogin.
            handleApiErroCode(error, () -> fetchConfiguation());
        }

        @Override
        public void onApiParseException(String CALL_KEY, String errorMessage) {
            spinKit.setVisibility(View.GONE);
        }
    };
    /**
     * Handles the login request; a successful reply decides whether the driver continues
     * registration or proceeds to the configuration request.
     */
    OnApiCallListeners onLoginApiCallListener = new OnApiCallListeners() {
        @Override
        public void onProgress(String CALL_KEY, String message) {
            // The message is compared with ON_START as text. The start message swaps the login
            // button for the spinner, and any other progress message swaps them back, so repeated
            // taps are blocked while a request is in flight.
            if (("" + ApiListenerKeys.ON_START).equals(message)) {
                spinKit.setVisibility(View.VISIBLE);
                loginButton.setVisibility(View.GONE);
            } else {
                spinKit.setVisibility(View.GONE);
                loginButton.setVisibility(View.VISIBLE);

            }
        }

        @Override
        public void onResultOne(String CALL_KEY, String result) {


            try {
                // signup_step chooses the next screen. A null step makes the String switch throw a
                // NullPointerException, which the catch below turns into an error dialog.
                modelLogin = getGson().fromJson(result, ModelLogin.class);
                String added_by = modelLogin.getData().getDriver().getSignup_step();
                switch (added_by) {
                    // Step "1" continues registration at phase two, which needs only the country
                    // code and the driver id.
                    case "1":
                        startActivity(new Intent(LoginActivity.this, RegisterActivityPhaseTwo.class)
                                .putExtra("COUNTRY_CODE", "" + modelLogin.getData().getDriver().getCountry_code())
                                .putExtra("DRIVER_ID", "" + modelLogin.getData().getDriver().getId()));
                        break;
                    case "2":
                        // Step "2" continues at phase three, which also needs the country area id.
                        startActivity(new Intent(LoginActivity.this, RegisterActivityPhaseThree.class)
                                .putExtra("COUNTRY_CODE", "" + modelLogin.getData().getDriver().getCountry_code())
                                .putExtra("DRIVER_ID", "" + modelLogin.getData().getDriver().getId())
                                .putExtra("COUNTRY_AREA_ID", "" + modelLogin.getData().getDriver().getCountry_area_id()));

                        break;
                    // Any other step value counts as a completed signup: the session is filled
                    // from the reply and the configuration is requested.
                    default:
                        // Each work_set field is concatenated onto "", so a null field is stored
                        // as the text "null". The last argument keeps the whole work_set
                        // serialized as JSON next to the extracted highlights.
                        WorkConfig workConfig = new WorkConfig("" + modelLogin.getData().getDriver().getWork_set().getImage(), "" + modelLogin.getData().getDriver().getWork_set().getCountry_area_id(),
                                "" + modelLogin.getData().getDriver().getWork_set().getVehicle_detail(), "" + modelLogin.getData().getDriver().getWork_set().getDriver_vehicle_id(),
                                "" + modelLogin.getData().getDriver().getWork_set().getVehicle_type_id(), "" + modelLogin.getData().getDriver().getWork_set().getSegment_name(),
                                "" + modelLogin.getData().getDriver().getWork_set().getService_type(), "" + modelLogin.getData().getDriver().getWork_set().getSlider_type(),
                                "" + modelLogin.getData().getDriver().getWork_set().getSegment_slug(), ""+MainApplication.getgson().toJson(modelLogin.getData().getDriver().getWork_set()));
                        sessionManager.saveWorkConfigHighlights(workConfig);
                        // The full reply is kept under the DRIVER_DETAILS key, so other screens
                        // can re-parse details that are not stored separately.
                        sessionManager.setData("" + result, "DRIVER_DETAILS");
                        sessionManager.setDriverImage("" + modelLogin.getData().getDriver().getProfile_image());
                        sessionManager.setDriveronlineAble(modelLogin.getData().getDriver().isOnline_enable());
                        sessionManager.setWorkConfigEnable(modelLogin.getData().getDriver().isOnline_config_status());
                        sessionManager.setAccessToken("" + modelLogin.getData().getAccess_token());
                        sessionManager.setHomeAddressEnable(modelLogin.getData().getDriver().isHome_address_enable());
                        sessionManager.setVehicleId(modelLogin.getData().getDriver().getWork_set().getDriver_vehicle_id());
                        sessionManager.setDriverId(modelLogin.getData().getDriver().getId());
                        // The radius limits are copied one by one; a null driver_radius object
                        // throws here and ends in the error dialog without fetching the
                        // configuration.
                        sessionManager.setDriverRadiusDeails(modelLogin.getData().getDriver().getDriver_radius().isEnable(), modelLogin.getData().getDriver().getDriver_radius().getMin_radius(),modelLogin.getData().getDriver().getDriver_radius().getMax_radius(),modelLogin.getData().getDriver().getDriver_radius().getDefault_radius());

                        // The saved work area is written only when the address has a non-empty
                        // name, so a driver without a home address keeps whatever work area the
                        // session already holds.
                        if (!modelLogin.getData().getDriver().getDriver_address().getName().isEmpty()){
                            sessionManager.setWorArea(new WorkArea(""+modelLogin.getData().getDriver().getDriver_address().getId(), ""+modelLogin.getData().getDriver().getDriver_address().getLatitude(),
                                    ""+modelLogin.getData().getDriver().getDriver_address().getLongitude(), ""+modelLogin.getData().getDriver().getDriver_address().getRadius(),
                                    ""+modelLogin.getData().getDriver().getDriver_address().getLocation()));
                        }
                        // The stored mobile number is the dial code plus the field text as it
                        // stands, without the removeZeros step that fetchLoginApi may apply to the
                        // request's username.
                        sessionManager.setMobileNumber(countryCodepicker.getSelectedCountryCodeWithPlus()+phoneEdt.getText().toString());
                        sessionManager.setPassword(passwordEdt.getText().toString());
                        getSessionmanager().setCountryAreaid(modelLogin.getData().getDriver().getCountry_area_id());
                        // Sent only after every session value above is written, because the
                        // configuration listener opens MainActivity right away.
                        fetchConfiguation();
                        break;
                }
            } catch (Exception e) {
                showErrorDialoge("" + e.getMessage());
            }
        }


        @Override
        public void onResultZero(String CALL_KEY, String errorMsg) {

            // The server's failure message is shown as is, and the login button stays usable for
            // another try.
            EditTextLengthHelper.showSnackbar("", errorMsg, rootView, Snackbar.LENGTH_SHORT);
        }

        @Override
        public void onError(String CALL_KEY, ANError error) {
            // The retry action repeats the whole login, including validation of the current field
            // contents.
            handleApiErroCode(error, () -> {
                try {
                    fetchLoginApi();
                } catch (Exception e) {
                    showSnackbar("" + e.getMessage());
                }
            });
        }

        @Override
        public void onApiParseException(String CALL_KEY, String errorMessage) {
            // The call key serves as the alert title; the action given to the alert does nothing.
            showAlert("" + CALL_KEY, "" + errorMessage, true, () -> {});
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run after setContentView, because the bound views are looked up in
        // that layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        attachRootView(rootView);
        // The two eye icons alternate: only one of them is visible at a time, and tapping it
        // switches the password field between plain and masked text.
        passwordhide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                passwordshow.setVisibility(View.VISIBLE);
                passwordhide.setVisibility(View.GONE);
                passwordEdt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
        });
        passwordshow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                passwordhide.setVisibility(View.VISIBLE);
                passwordshow.setVisibility(View.GONE);
                passwordEdt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });
        // Sets the initial maximum phone length from the configured default country; later country
        // changes update it through the listener below.
        setPhoneLength("" + configurationManager.getDefaultCountry());

        // Each country change resizes the phone field and stores the name code in the session,
        // where setViewAccordingToConfiguration looks for it on the next visit when no SIM country
        // is available.
        countryCodepicker.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                setPhoneLength(countryCodepicker.getSelectedCountryNameCode());
                sessionManager.setCountryCode(countryCodepicker.getSelectedCountryNameCode());
            }
        });
        // Order matters: the configured countries and the SIM/session/default choice are set
        // first, then the picker is forced to country_code, and only then is the phone hint
        // requested.
        setViewAccordingToConfiguration();
        com.ixromex.multiserviceoperator.common.Log.e("countyuyu", "" + sessionManager.getCountrycode());
        countryCodepicker.setCountryForNameCode( "" + country_code);
        getPhone();
    }
    /**
     * Asks the Identity API for a phone number hint. On success the PendingIntent is launched
     * through phoneNumberHintIntentResultLauncher, and on failure only a log line is written.
     */
    private void getPhone() {
        GetPhoneNumberHintIntentRequest request =
                GetPhoneNumberHintIntentRequest.builder().build();

        SignInClient signInClient = Identity.getSignInClient(this);
        signInClient.getPhoneNumberHintIntent(request)
                .addOnSuccessListener(result -> launchPhoneHintIntent(result))
                .addOnFailureListener(e -> {
                    logPhoneHintFailure(e);
                });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The first run starts after n * 1000 = 5000 ms and repeats every 3000 ms. The task cancels
     * the timer on its first run, so in practice it runs once.
     */
    public void startTimer() {
        timer = new Timer();
        initializeTimerTask();
        int n = 5;
        timer.schedule(timerTask, n * 1000, 3 * 1000);
    }

    /**
     * Nulling the field after cancel lets startTimer create a fresh Timer, since a cancelled Timer
     * cannot schedule again.
     */
    public void stoptimertask() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void initializeTimerTask() {

        // The body is posted to the handler, so stopping LocationService and cancelling the timer
        // happen on the main thread and not on the Timer's thread.
        timerTask = new TimerTask() {
            public void run() {
                handler.post(new Runnable() {
                    public void run() {
                        stopService(new Intent(LoginActivity.this, LocationService.class));
                        stoptimertask();
                    }
                });
            }
        };
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Builds the result in one flag that each check overwrites, so the last check that applies
     * decides it; failing checks also paint their field red. Example, phone mode only, phone
     * "0991234567" and password "abc": the non-empty password and phone set flag true, the
     * 10-digit number that starts with '0' is rewritten in the field to "991234567", then the
     * length 3 < 6 sets flag false.
     */
    public boolean validateinputs() {
        boolean flag = false;
        if (configurationManager.isPhoneLoginAvailable()) {
            if (!passwordEdt.getText().toString().trim().isEmpty()) {
                passwordTxt.setTextColor(ContextCompat.getColor(this, R.color.muted_dark_grey));
                passwordlayout.setBackground(ContextCompat.getDrawable(this, R.drawable.grey_round_corner_outline));
                flag = true;
            }

            if (phoneEdt.getText().toString().length() != 0) {
                phoneTxt.setTextColor(ContextCompat.getColor(this, R.color.muted_dark_grey));
                phoneLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.grey_round_corner_outline));
                flag = true;
            }
            // Only 9- or 10-digit numbers are considered here. A 10-digit number loses one leading
            // '0', and that is written back to the field, so the request built next reads the
            // shortened number.
            if (phoneEdt.getText().toString().length() == 10 || phoneEdt.getText().toString().length() == 9) {
                phoneTxt.setTextColor(ContextCompat.getColor(this, R.color.muted_dark_grey));
                phoneLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.grey_round_corner_outline));
                String phone = phoneEdt.getText().toString();
                if (phone.length() == 10 && phone.charAt(0) == '0') {
                    phone = phone.substring(1);
                    phoneEdt.setText(phone);
                }
            }
            if (EditTextLengthHelper.getTextLength(passwordEdt) == 0) {
                passwordTxt.setTextColor(ContextCompat.getColor(this, R.color.muted_red));
                passwordlayout.setBackground(ContextCompat.getDrawable(this, R.drawable.red_rounded_corner_outline));
                flag = false;
            }
            // Also catches an empty password, so a too-short password marks the field red even
            // when the phone is valid.
            if (EditTextLengthHelper.getTextLength(passwordEdt) < 6) {
                passwordTxt.setTextColor(ContextCompat.getColor(this, R.color.muted_red));
                passwordlayout.setBackground(ContextCompat.getDrawable(this, R.drawable.red_rounded_corner_outline));
                flag = false;
            }
            if (phoneEdt.getText().toString().length() == 0) {
                phoneTxt.setTextColor(ContextCompat.getColor(this, R.color.muted_red));
                phoneLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.red_rounded_corner_outline));
                flag = false;
            }
        }

        // When both login modes are enabled, this block runs after the phone block, and its
        // assignments replace the flag value the phone block left.
        if (configurationManager.isEmailLoginAvailable()) {
            if (EditTextLengthHelper.getTextLength(passwordEdt) != 0) {
                passwordTxt.setTextColor(ContextCompat.getColor(this, R.color.muted_dark_grey));
                passwordlayout.setBackground(ContextCompat.getDrawable(this, R.drawable.grey_round_corner_outline));
                flag = true;
            }
            if (emialEdt.getText().toString().length() != 0) {
                emailTxt.setTextColor(ContextCompat.getColor(this, R.color.muted_dark_grey));
                emialEdt.setBackground(ContextCompat.getDrawable(this, R.drawable.grey_round_corner_outline));
                flag = true;
            }
            if (EditTextLengthHelper.getTextLength(passwordEdt) == 0) {
                passwordTxt.setTextColor(ContextCompat.getColor(this, R.color.muted_red));
                passwordlayout.setBackground(ContextCompat.getDrawable(this, R.drawable.red_rounded_corner_outline));
                flag = false;
            }
            if (emialEdt.getText().toString().length() == 0) {
                emailTxt.setTextColor(ContextCompat.getColor(this, R.color.muted_red));
                emialEdt.setBackground(ContextCompat.getDrawable(this, R.drawable.red_rounded_corner_outline));
                flag = false;
            }
        }
        return flag;
    }

    public void onloginButtonClick(View view) {
        // The keyboard is hidden first so it cannot cover the snackbar or the spinner that follow.
        hidekeyBoard();
        try {
            fetchLoginApi();
        } catch (Exception e) {
            showSnackbar("" + e.getMessage());
        }
    }

    /**
     * Sends the login request only when validateinputs passes; otherwise it shows one snackbar for
     * the first problem found. Exceptions are only printed, so a failure here leaves the screen
     * unchanged.
     */
    final void fetchLoginApi() {
        try {
            if (validateinputs()) {
                HashMap<String, String> map = new HashMap<>();
                String userName = "";
                // With isAcceptZero, every leading zero is removed before the dial code is added:
                // the field "0099" becomes the picker's dial code followed by "99". Without it,
                // the field text is used unchanged. In email mode the raw email goes into the same
                // "phone" parameter.
                if (getConfigurationManager().isAcceptZero()) {
                    if (configurationManager.isPhoneLoginAvailable())
                        userName = countryCodepicker.getSelectedCountryCodeWithPlus()+removeZeros(phoneEdt.getText().toString());
                    else
                        userName = emialEdt.getText().toString();
                } else {
                    if (configurationManager.isPhoneLoginAvailable())
                        userName = countryCodepicker.getSelectedCountryCodeWithPlus()+phoneEdt.getText().toString();
                    else
                        userName = emialEdt.getText().toString();
                }
                map.put("phone", userName);
                map.put("password", "" + passwordEdt.getText().toString());
                map.put("ats_id", "" + AtsSdk.getAtsId());
                map.put("player_id", "" + AppUtils.getOnesignalToken());
                map.put("firebase_id", "" + AppUtils.getFireBaseToken(LoginActivity.this));
                map.put("device", "1");
                // PHONE is sent whenever phone login is enabled, even if email login is enabled
                // too, which matches the username choice above.
                map.put("driver_login_type", configurationManager.isPhoneLoginAvailable() ? "PHONE" : "EMAIL");
                apiManager.postRequest(LoginActivity.this, EndPoints.Login, onLoginApiCallListener, map);
            } else {
                Snackbar snackbar;
                // The checks run in a fixed priority order: missing phone (phone mode only), then
                // empty password, then a password shorter than 6, then a generic missing-field
                // message.
                if (configurationManager.isPhoneLoginAvailable() && phoneEdt.getText().toString().length() == 0) {
                    snackbar = Snackbar.make(rootView, "" + getResources().getString(R.string.please_enter_number), Snackbar.LENGTH_SHORT);
                } else if (passwordEdt.getText().toString().length() == 0) {
                    snackbar = Snackbar.make(rootView, "" + getResources().getString(R.string.please_enter_password), Snackbar.LENGTH_SHORT);
                } else if (passwordEdt.getText().toString().length() < 6) {
                    snackbar = Snackbar.make(rootView, getResources().getString(R.string.password_minimum_6_or_8), Snackbar.LENGTH_SHORT);
                } else {
                    snackbar = Snackbar.make(rootView, "" + getResources().getString(R.string.required_field_missing), Snackbar.LENGTH_SHORT);
                }
                snackbar.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void onForgettPasswordClick(View view) {
        // Drops one leading '0' from a 10-digit number, as validateinputs does, before the number
        // is passed on to the OTP screen.
        String phone = phoneEdt.getText().toString();
        if (phone.length() == 10 && phone.charAt(0) == '0') {
            phone = phone.substring(1);
            phoneEdt.setText(phone);
        }
        // OTP_TYPE "2" and request code 1 identify this flow; onActivityResult looks only for
        // request code 1.
        startActivityForResult(new Intent(LoginActivity.this, OTPVerifierActivity.class)
                .putExtra( "OTP_TYPE", "2")
                .putExtra("COUNTRY", countryCodepicker.getSelectedCountryNameCode())
                .putExtra("PHONE", phoneEdt.getText().toString().trim()), 1);
    }

    /**
     * A "value" extra of "0" means no password update follows. Any other value opens
     * UpdatePasswordActivity with that value. If extras or "value" are missing, the exception is
     * shown as a snackbar instead of crashing. super runs after this handling.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            if (requestCode == 1) {
                if (data != null) {
                    if (!data.getExtras().getString("value").equals("0")) {
                        startActivity(new Intent(LoginActivity.this, UpdatePasswordActivity.class)
                                .putExtra("value", "" + data.getExtras().getString("value")));
                    }
                }
            }
        } catch (Exception e) {
            AlertDismissLogoutListener.showExceptionSnackbar(e, new StringBuilder(""), rootView, Snackbar.LENGTH_SHORT);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onBackButtonClick(View view) {
        // The configuration loader is started on top, and this activity is not finished.
        startActivity(new Intent(LoginActivity.this, ConfigLoaderActivity.class));

    }

    /**
     * Returns the text from the first non-zero character on: "00450" gives "450". An all-zero or
     * empty string gives "".
     */
    public static String removeZeros(String str) {
        for (int i = 0; i < str.length(); i++) {
            if (str.charAt(i) != '0')
                return str.substring(i);   // Get String excluding leading zeros
        }
        return "";
    }
    /**
     * Reads the driver id from modelLogin, so it must only run after a login reply has been
     * parsed. Its result goes to onConfigurationApiCallListeners.
     */
    final void fetchConfiguation() {
        HashMap<String, String> map = new HashMap<>();
        map.put("device", "1");
        map.put("apk_version", "1.9.8");
        map.put("driver_id", modelLogin.getData().getDriver().getId());
        map.put("player_id", "" + AppUtils.getOnesignalToken());
        map.put("firebase_id", "" + AppUtils.getFireBaseToken(LoginActivity.this));
        apiManager.postRequest(LoginActivity.this, EndPoints.Configuration, onConfigurationApiCallListeners, map);
    }

    /**
     * Replaces every existing input filter on the phone field with a single length limit taken
     * from the configuration for the given country.
     */
    private void setPhoneLength(String country) {
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(getConfigurationManager().getPhoneLength(country));
        phoneEdt.setFilters(FilterArray);
    }
    /**
     * Limits the picker to the configured countries and then picks the starting country. The SIM
     * country ISO (upper-cased) comes first. Without one, the session's code is used unless it is
     * "NA", and otherwise the configured default. Finally it shows only the phone or email inputs
     * that the configuration enables.
     */
    private void setViewAccordingToConfiguration() {
        countryCodepicker.setCustomMasterCountries(configurationManager.getCountriesAsString());

        TelephonyManager tm = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        String countryCodeValue = tm.getSimCountryIso().toUpperCase();

        com.ixromex.multiserviceoperator.common.Log.e("countyiso", countryCodeValue);

        if (countryCodeValue.equals(""))
            if (sessionManager.getCountrycode().equals("NA"))
                countryCodepicker.setCountryForNameCode("" + configurationManager.getDefaultCountry());
            else
                countryCodepicker.setCountryForNameCode("" + sessionManager.getCountrycode());
        else
            countryCodepicker.setCountryForNameCode(countryCodeValue);
        countryCodepicker.changeDefaultLanguage(getConfigurationManager().getCcpLocale());
        if (configurationManager.isPhoneLoginAvailable()) {
            phoneTxt.setVisibility(View.VISIBLE);
            phoneLayout.setVisibility(View.VISIBLE);
        } else {
            phoneTxt.setVisibility(View.GONE);
            phoneLayout.setVisibility(View.GONE);
        }
        if (configurationManager.isEmailLoginAvailable()) {
            emailTxt.setVisibility(View.VISIBLE);
            emialEdt.setVisibility(View.VISIBLE);
        } else {
            emailTxt.setVisibility(View.GONE);
            emialEdt.setVisibility(View.GONE);
        }
    }
    /**
     * Runs on the main thread for any String posted on the event bus. The payload is only logged,
     * and the picker is reset to the fixed value in country_code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String msg) {
        Log.d("ounddtry", msg);
        country_code = "SY";
        countryCodepicker.setCountryForNameCode(country_code);
    }
    /**
     * Registered as a field initializer, so the launcher exists before the activity starts, as
     * registerForActivityResult requires. The returned number has the currently selected dial code
     * removed before it fills the phone field. A cancelled hint or a number from another country
     * leaves the exception printed or the full number in place.
     */
    androidx.activity.result.ActivityResultLauncher<IntentSenderRequest> phoneNumberHintIntentResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartIntentSenderForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                       try {
                           String phoneNumber =
                                   Identity.getSignInClient(LoginActivity.this).getPhoneNumberFromIntent(result.getData());
                           phoneNumber = phoneNumber.replace(countryCodepicker.getSelectedCountryCodeWithPlus(),"");
                           phoneEdt.setText(phoneNumber);
                       } catch (Exception e) {
                           e.printStackTrace();
                       }
                }
            });
    /**
     * Wraps the PendingIntent's IntentSender in a request for the launcher; a launch failure is
     * only logged.
     */
    private void launchPhoneHintIntent(PendingIntent intent) {
        try {
            IntentSender intentSender = intent.getIntentSender();
            phoneNumberHintIntentResultLauncher.launch(new IntentSenderRequest.Builder(intentSender).build());
        } catch (Exception e) {
            Log.i("Error launching", "error occurred in launching Activity result");
        }
    }
    /**
     * The exception's details are discarded; only a fixed message is logged.
     */
    private static void logPhoneHintFailure(Exception e) {
        Log.i("Failure occurred", "Failure getting phone number");
    }

    /**
     * The parse-error alert's action: does nothing.
     */
    public static void onAlertOk() {
    }

    /**
     * Static entry point that forwards to the instance method of the given activity.
     */
    public static void launchPhoneHintIntent(LoginActivity loginActivity, PendingIntent intent) {
        loginActivity.launchPhoneHintIntent(intent);
    }

    /**
     * The configuration listener of LoginActivity as the dialog dispatchers name it. Retry sends the
     * configuration request again.
     */
    static class ConfigurationRetry {
        /**
         * The activity whose fetchConfiguation the retry calls; it must already hold modelLogin.
         */
        final LoginActivity activity;

        ConfigurationRetry(LoginActivity activity) {
            this.activity = activity;
        }

        public static void retryConfiguration(ConfigurationRetry listener) {
            // Sends the configuration request again for the stored activity, with the same
            // preconditions as a direct call.
            listener.activity.fetchConfiguation();
        }
    }

    /**
     * The login listener of LoginActivity as the dialog dispatchers name it. Retry sends the login
     * request again.
     */
    static class LoginRetry {
        /**
         * The activity whose login request the retry sends again.
         */
        final LoginActivity activity;

        LoginRetry(LoginActivity activity) {
            this.activity = activity;
        }

        public static void retryLogin(LoginRetry listener) {
            // Runs the full login path again, including validation of whatever the fields contain
            // at that moment.
            listener.activity.fetchLoginApi();
        }
    }
}
