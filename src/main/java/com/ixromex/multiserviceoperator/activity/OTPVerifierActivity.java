/*
 * Verifies a phone number or email for the flow named by the OTP_TYPE extra ("1", "2" or "3").
 * Depending on configuration, the code goes out either through Firebase phone auth, whose
 * callbacks keep the verification id and resend token, or through the app's OTP endpoint, whose
 * reply OtpApiListener handles and stores in RegisterActivityPhaseOne.Otp_To_Verify. An SMS
 * user-consent receiver registered in onCreate opens the consent screen, pulls a six-digit code
 * and verifies it without a tap. Success returns the phone with country code, or the email, as a
 * "value" extra and finishes. Type "3" logs out instead, and going back returns "0".
 */
package com.ixromex.multiserviceoperator.activity;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.Log;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.dialogs.LoadingDialogue;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.hbb20.CountryCodePicker;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OTPVerifierActivity extends BaseActivity {

    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.header_text)
    TextView headerText;
    @BindView(R.id.phone_txt)
    TextView phoneTxt;
    @BindView(R.id.phone_edt)
    EditText phoneEdt;
    @BindView(R.id.email_txt)
    TextView emailTxt;
    @BindView(R.id.emial_edt)
    EditText emialEdt;
    @BindView(R.id.otp_txt)
    TextView otpTxt;
    @BindView(R.id.otp_edt)
    EditText otpEdt;
    @BindView(R.id.opt_btn)
    Button optBtn;
    @BindView(R.id.verify_btn)
    Button verifyBtn;
    @BindView(R.id.resend_btn)
    Button resendBtn;
    @BindView(R.id.phone_layout)
    LinearLayout phoneLayout;

    /**
     * Delay in milliseconds before AutoFillTimerTask completes an auto-filled code. OtpApiListener
     * reads it when scheduling the task.
     */
    protected int _splashTime = 2000;

    /**
     * Holds "1" when Firebase sends the code and "0" when the app's endpoint does.
     * callGenerateOTPApi posts it as otp_firebase, so it must be set before that call.
     */
    private String otp_type = "";

    @BindView(R.id.country_code_picker)
    CountryCodePicker countryCodePicker;


    /**
     * Holds the parsed form of the last number given to sendVerificationCode. It is formatted to
     * E.164 for Firebase.
     */
    Phonenumber.PhoneNumber swissNumberProto;
    /**
     * Created in onCreate only when Firebase OTP is enabled. The Firebase send, resend and sign-in
     * paths all use it.
     */
    private FirebaseAuth mAuth;
    /**
     * Set by onCodeSent. verifyCode pairs it with the typed code to build the credential.
     */
    private String verificationId;
    /**
     * Set by onCodeSent. While it is null, resendOTP falls back to a fresh sendVerificationCode
     * instead of a forced resend.
     */
    private PhoneAuthProvider.ForceResendingToken forceResendingToken;
    @BindView(R.id.spin_kit)
    SpinKitView spinKit;
    String input_OTP;


    /**
     * Created in the constructor with this activity. Every OTP endpoint reply therefore updates
     * these views through OtpApiListener.
     */
    private OnApiCallListeners onApiCallListeners;
    LoadingDialogue loadingBottomDialogue;
    /**
     * Checked only in onActivityResult.
     */
    private static final int FIREBASE_OTP_REQUEST_CODE = 1000;


    /**
     * Runs before onCreate, so the listener holds the activity before its views are bound. It only
     * touches them once a reply arrives.
     */
    public OTPVerifierActivity() {
        this.onApiCallListeners = new OtpApiListener(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otpverifier);
        ButterKnife.bind(this);

        attachRootView(rootView);
        // The sheet is only shown by fetchLogout while the logout request runs. Making it
        // non-cancelable keeps it up until the request reports progress again.
        loadingBottomDialogue = LoadingDialogue.newInstance("" + getString(R.string.logging_out));
        loadingBottomDialogue.setCancelable(false);
        if (getConfigurationManager().isOtpFromFireBase()) {
            // Initialize Firebase Auth
            mAuth = FirebaseAuth.getInstance();
        }
        // Starts the SMS User Consent flow with no sender filter. A matching SMS later arrives as
        // SMS_RETRIEVED_ACTION at smsVerificationReceiver.
        SmsRetrieverClient client = SmsRetriever.getClient(this);
        Task<Void> task = client.startSmsUserConsent(null);

        IntentFilter filter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        // Android 14 and later require an export flag on runtime receivers. Both branches require
        // the Play services SEND permission from the sender, deliver on the main thread, and are
        // undone in onDestroy.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            registerReceiver(smsVerificationReceiver, filter, "com.google.android.gms.auth.api.phone.permission.SEND", new Handler(Looper.getMainLooper()), Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(smsVerificationReceiver, filter, "com.google.android.gms.auth.api.phone.permission.SEND", new Handler(Looper.getMainLooper()));
        }

        task.addOnSuccessListener(aVoid -> {

        });

        task.addOnFailureListener(e -> {
        });

        // Must come after ButterKnife.bind, because it sets visibility on the bound views and may
        // start sending a code at once.
        setviewAccordingToCofiguration();

        // Going back reports RESULT_OK with value "0" rather than a cancel result. Callers read
        // "value" to tell it apart from a verified identifier.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Intent intent = new Intent();
                intent.putExtra("value", "0");
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void setviewAccordingToCofiguration() {
        // Verify and resend stay hidden until a code exists. They appear in onCodeSent, in
        // OtpApiListener.onResultOne, or in the non-Firebase type "1" branch below.
        verifyBtn.setVisibility(View.GONE);
        resendBtn.setVisibility(View.GONE);

        // Limits the picker to the configured countries, localizes it and preselects the COUNTRY
        // extra. The picker's code is later put in front of the phone numbers that are sent and
        // returned.
        countryCodePicker.setCustomMasterCountries(getConfigurationManager().getCountriesAsString());
        countryCodePicker.changeDefaultLanguage(getConfigurationManager().getCcpLocale());
        countryCodePicker.setCountryForNameCode("" + getIntent().getExtras().getString("COUNTRY"));
        // Type "2" shows one field, picked by the first flag that holds in this order: phone
        // verify, email verify, phone login, email login. If none holds, the layout stays as
        // inflated.
        if (getIntent().getExtras().getString("OTP_TYPE").equals("2")) {
            if (getConfigurationManager().isPhoneVerifyRequireonSignup()) {
                headerText.setText(getString(R.string.verify_phone) + "");
                phoneTxt.setVisibility(View.VISIBLE);
                phoneLayout.setVisibility(View.VISIBLE);
                emialEdt.setVisibility(View.GONE);
                emailTxt.setVisibility(View.GONE);
            } else if (getConfigurationManager().isEmailVerifyRequireonSignup()) {
                headerText.setText(getString(R.string.verify_email) + "");
                emailTxt.setVisibility(View.VISIBLE);
                emialEdt.setVisibility(View.VISIBLE);
                phoneTxt.setVisibility(View.GONE);
                phoneLayout.setVisibility(View.GONE);
            } else if (getConfigurationManager().isPhoneLoginAvailable()) {
                headerText.setText(getString(R.string.verify_phone) + "");
                phoneTxt.setVisibility(View.VISIBLE);
                phoneLayout.setVisibility(View.VISIBLE);
                emialEdt.setVisibility(View.GONE);
                emailTxt.setVisibility(View.GONE);
            } else if (getConfigurationManager().isEmailLoginAvailable()) {
                headerText.setText(getString(R.string.verify_email) + "");
                emailTxt.setVisibility(View.VISIBLE);
                emialEdt.setVisibility(View.VISIBLE);
                phoneTxt.setVisibility(View.GONE);
                phoneLayout.setVisibility(View.GONE);
            }
        } else {
            // Other types show the phone and email fields on their own flags. With both flags on,
            // both fields appear and the header shows the email text, since it is set last.
            if (getConfigurationManager().isPhoneVerifyRequireonSignup()) {
                headerText.setText("" + getString(R.string.verify_phone));
                phoneTxt.setVisibility(View.VISIBLE);
                phoneLayout.setVisibility(View.VISIBLE);
            } else {
                phoneTxt.setVisibility(View.GONE);
                phoneLayout.setVisibility(View.GONE);
            }
            if (getConfigurationManager().isEmailVerifyRequireonSignup()) {
                headerText.setText("" + getString(R.string.verify_email));
                emailTxt.setVisibility(View.VISIBLE);
                emialEdt.setVisibility(View.VISIBLE);
            } else {
                emailTxt.setVisibility(View.GONE);
                emialEdt.setVisibility(View.GONE);
            }
        }
        // The OTP field stays hidden until a code has been requested or sent.
        otpTxt.setVisibility(View.GONE);
        otpEdt.setVisibility(View.GONE);

        try {
            // Both fields are seeded from the PHONE extra, so the email field gets the same value.
            // The empty default makes a missing key give an empty field.
            phoneEdt.setText("" + getIntent().getExtras().getString("PHONE", ""));
            emialEdt.setText("" + getIntent().getExtras().getString("PHONE", ""));
            // Test numbers and numbers with a default OTP enabled skip the real OTP
            if (getIntent().getExtras().getString("OTP_TYPE").equals("1")) {

                // The full number is the picker code plus the field text. The fixed number, or a
                // prefix whose default-OTP flag is set in SessionManager, completes through
                // makeDelay. Any other number is sent to Firebase.
                if (getConfigurationManager().isOtpFromFireBase()) {
                    otp_type = "1";
                    Log.e("***Firebase sent number", countryCodePicker.getSelectedCountryCodeWithPlus() + phoneEdt.getText().toString());

                    if ((countryCodePicker.getSelectedCountryCodeWithPlus() + phoneEdt.getText().toString()).equals("+962700000000")) {
                        makeDelay();

                    } else if ((countryCodePicker.getSelectedCountryCodeWithPlus() + phoneEdt.getText().toString()).startsWith("+96279") && new SessionManager(this).getDefaultOTP("DEFAULT_OTP1")) {
                        makeDelay();
                    } else if ((countryCodePicker.getSelectedCountryCodeWithPlus() + phoneEdt.getText().toString()).startsWith("+96277") && new SessionManager(this).getDefaultOTP("DEFAULT_OTP2")) {
                        makeDelay();
                    } else if ((countryCodePicker.getSelectedCountryCodeWithPlus() + phoneEdt.getText().toString()).startsWith("+96278") && new SessionManager(this).getDefaultOTP("DEFAULT_OTP3")) {
                        makeDelay();
                    } else {
                        sendVerificationCode(countryCodePicker.getSelectedCountryCodeWithPlus() + "" + phoneEdt.getText().toString());
                    }
                } else {
                    // Without Firebase, type "1" switches straight to OTP entry but requests no
                    // code here. Only the shortcut numbers complete by themselves; others need the
                    // resend button, which calls the endpoint.
                    otp_type = "0";
                    phoneTxt.setVisibility(View.GONE);
                    emailTxt.setVisibility(View.GONE);
                    phoneLayout.setVisibility(View.GONE);
                    emialEdt.setVisibility(View.GONE);

                    otpEdt.setVisibility(View.VISIBLE);
                    otpTxt.setVisibility(View.VISIBLE);
                    optBtn.setVisibility(View.GONE);
                    verifyBtn.setVisibility(View.VISIBLE);
                    resendBtn.setVisibility(View.VISIBLE);
                    if ((countryCodePicker.getSelectedCountryCodeWithPlus() + phoneEdt.getText().toString()).equals("+962700000000")) {

                        makeDelay();
                    } else if ((countryCodePicker.getSelectedCountryCodeWithPlus() + phoneEdt.getText().toString()).startsWith("+96279") && new SessionManager(this).getDefaultOTP("DEFAULT_OTP1")) {
                        makeDelay();
                    } else if ((countryCodePicker.getSelectedCountryCodeWithPlus() + phoneEdt.getText().toString()).startsWith("+96277") && new SessionManager(this).getDefaultOTP("DEFAULT_OTP2")) {
                        makeDelay();
                    } else if ((countryCodePicker.getSelectedCountryCodeWithPlus() + phoneEdt.getText().toString()).startsWith("+96278") && new SessionManager(this).getDefaultOTP("DEFAULT_OTP3")) {
                        makeDelay();
                    }

                }
            } else if (getIntent().getExtras().getString("OTP_TYPE").equals("3")) {
                // Type "3" with Firebase follows the same shortcut-or-send rule as type "1".
                if (getConfigurationManager().isOtpFromFireBase()) {
                    otp_type = "1";
                    Log.e("***Firebase sent number", countryCodePicker.getSelectedCountryCodeWithPlus() + phoneEdt.getText().toString());

                    if ((countryCodePicker.getSelectedCountryCodeWithPlus() + phoneEdt.getText().toString()).equals("+962700000000")) {
                        makeDelay();
                    } else if ((countryCodePicker.getSelectedCountryCodeWithPlus() + phoneEdt.getText().toString()).startsWith("+96279") && new SessionManager(this).getDefaultOTP("DEFAULT_OTP1")) {
                        makeDelay();
                    } else if ((countryCodePicker.getSelectedCountryCodeWithPlus() + phoneEdt.getText().toString()).startsWith("+96277") && new SessionManager(this).getDefaultOTP("DEFAULT_OTP2")) {
                        makeDelay();
                    } else if ((countryCodePicker.getSelectedCountryCodeWithPlus() + phoneEdt.getText().toString()).startsWith("+96278") && new SessionManager(this).getDefaultOTP("DEFAULT_OTP3")) {
                        makeDelay();
                    } else {
                        sendVerificationCode(countryCodePicker.getSelectedCountryCodeWithPlus() + "" + phoneEdt.getText().toString());
                    }
                } else {
                    // Without Firebase, type "3" asks the endpoint for a code at once unless the
                    // number is a shortcut. otp_type is set first because the request carries it.
                    otp_type = "0";
                    if ((countryCodePicker.getSelectedCountryCodeWithPlus() + phoneEdt.getText().toString()).equals("+962700000000")) {
                        makeDelay();
                    } else if ((countryCodePicker.getSelectedCountryCodeWithPlus() + phoneEdt.getText().toString()).startsWith("+96279") && new SessionManager(this).getDefaultOTP("DEFAULT_OTP1")) {
                        makeDelay();
                    } else if ((countryCodePicker.getSelectedCountryCodeWithPlus() + phoneEdt.getText().toString()).startsWith("+96277") && new SessionManager(this).getDefaultOTP("DEFAULT_OTP2")) {
                        makeDelay();
                    } else if ((countryCodePicker.getSelectedCountryCodeWithPlus() + phoneEdt.getText().toString()).startsWith("+96278") && new SessionManager(this).getDefaultOTP("DEFAULT_OTP3")) {
                        makeDelay();
                    } else {
                        callGenerateOTPApi();
                    }
                }
            }
        } catch (Exception e) {
            // Exceptions raised inside this block, from seeding the fields or starting a send,
            // show as a snackbar and leave the screen open.
            Snackbar.make(rootView, "" + e.getMessage(), Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Gives the same "0" result as the back-press callback.
     */
    public void onBackButtonClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("value", "0");
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the registration in onCreate. Once destroyed, the activity must no longer
        // receive SMS broadcasts.
        unregisterReceiver(smsVerificationReceiver);
    }

    public void ongenerateOtpButtonClick(View v) {
        hidekeyBoard();
        try {
            // validateFields may strip a leading zero from the phone field, so it has to run
            // before the number is read below.
            if (validateFields()) {
                if (getConfigurationManager().isOtpFromFireBase()) {
                    otp_type = "1";
                    Log.e("***Firebase sent number", countryCodePicker.getSelectedCountryCodeWithPlus() + phoneEdt.getText().toString());

                    // The Firebase path sends the phone built from picker code and field text.
                    sendVerificationCode(countryCodePicker.getSelectedCountryCodeWithPlus() + "" + phoneEdt.getText().toString());
                } else {
                    otp_type = "0";
                    callGenerateOTPApi();
                }
            } else {
                Snackbar.make(rootView, "" + getString(R.string.required_field_missing), Snackbar.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Snackbar.make(rootView, "" + e.getMessage(), Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Unlike the generate button, this leaves the keyboard open. With Firebase, resendOTP reuses
     * the stored resend token; otherwise the endpoint is asked for a new code.
     */
    public void onresendOtpButtonClick(View v) {
        try {
            if (validateFields()) {
                if (getConfigurationManager().isOtpFromFireBase()) {
                    otp_type = "1";
                    Log.e("***Firebase sent number", countryCodePicker.getSelectedCountryCodeWithPlus() + phoneEdt.getText().toString());
                    resendOTP(countryCodePicker.getSelectedCountryCodeWithPlus() + "" + phoneEdt.getText().toString());
                } else {
                    otp_type = "0";
                    callGenerateOTPApi();
                }
            } else {
                Snackbar.make(rootView, "" + getString(R.string.required_field_missing), Snackbar.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Snackbar.make(rootView, "" + e.getMessage(), Snackbar.LENGTH_SHORT).show();
        }
    }


    public void onverifyButtonClick(View v) {
        hidekeyBoard();
        // Firebase codes are checked by signing in through verifyCode, which needs the
        // verificationId from onCodeSent.
        if (getConfigurationManager().isOtpFromFireBase()) {
            input_OTP = otpEdt.getText().toString().trim();
            if (input_OTP.isEmpty()) {
                Toast.makeText(this, getString(R.string.required_field_missing), Toast.LENGTH_SHORT).show();
                return;
            }
            verifyCode(otpEdt.getText().toString());
        } else {

            if (otpEdt.getText().toString().isEmpty()) {
                Snackbar.make(rootView, "" + getString(R.string.required_field_missing), Snackbar.LENGTH_SHORT).show();

            } else {
                // Endpoint codes are compared as strings with the OTP that OtpApiListener stored.
                // The + "" turns a null stored value into the text "null".
                if (otpEdt.getText().toString().equals(RegisterActivityPhaseOne.Otp_To_Verify + "")) {
                    Intent intent = new Intent();
                    // Type "2" uses the layout's flag order to pick the returned identifier. The
                    // flag just checked holds, so phone gives picker code plus number and email
                    // gives the email text. With no flag set, it returns without finishing.
                    if (getIntent().getExtras().getString("OTP_TYPE").equals("2")) {
                        if (getConfigurationManager().isPhoneVerifyRequireonSignup()) {
                            intent.putExtra("value", (getConfigurationManager().isPhoneVerifyRequireonSignup() ? countryCodePicker.getSelectedCountryCodeWithPlus() + phoneEdt.getText().toString() : "" + emialEdt.getText().toString()));
                        } else if (getConfigurationManager().isEmailVerifyRequireonSignup()) {
                            intent.putExtra("value", (getConfigurationManager().isEmailVerifyRequireonSignup() ? "" + emialEdt.getText().toString() : countryCodePicker.getSelectedCountryCodeWithPlus() + phoneEdt.getText().toString()));
                        } else if (getConfigurationManager().isPhoneLoginAvailable()) {
                            intent.putExtra("value", (getConfigurationManager().isPhoneLoginAvailable() ? countryCodePicker.getSelectedCountryCodeWithPlus() + phoneEdt.getText().toString() : "" + emialEdt.getText().toString()));
                        } else {
                            return;
                        }

                    } else {
                        // Type "3" returns no value. When any of the three flags holds, it shows
                        // the phone-change message and logs out; fetchLogout then restarts the app
                        // on success.
                        if (getIntent().getExtras().getString("OTP_TYPE").equals("3")) {
                            if (getConfigurationManager().isPhoneVerifyRequireonSignup() || getConfigurationManager().isEmailVerifyRequireonSignup() || getConfigurationManager().isPhoneLoginAvailable()) {
                                Toast.makeText(this, getString(R.string.phone_change_login), Toast.LENGTH_LONG).show();
                                fetchLogout();
                            } else {
                                return;
                            }
                            return;
                        }
                        // Other types return the phone when phone verify is on, and the email text
                        // otherwise.
                        intent.putExtra("value", (getConfigurationManager().isPhoneVerifyRequireonSignup() ? countryCodePicker.getSelectedCountryCodeWithPlus() + phoneEdt.getText().toString() : "" + emialEdt.getText().toString()));
                    }
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // A wrong code keeps the screen open so the user can try again or resend.
                    Snackbar.make(rootView, rootView.getResources().getText(R.string.otp_incorrect), Snackbar.LENGTH_SHORT).show();

                }
            }

        }

    }

    /**
     * Registered as a field initializer, so it exists before the activity starts. The receiver
     * opens the SMS consent screen through it.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> handleConsentResult(result));

    private void handleConsentResult(ActivityResult result) {
        // Only an accepted consent that carries extras is read. A refusal leaves the OTP field
        // untouched.
        if (result.getResultCode() == RESULT_OK) {
            try {
                Intent data = result.getData();
                if (data != null && data.getExtras() != null) {
                    String oneTimeCode = parseOneTimeCode(data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE));

                    Log.i("oneTimeCode", oneTimeCode);
                    otpEdt.setText(oneTimeCode);
                    // Verification runs 100 ms later on a Handler tied to the current thread's
                    // looper and reads the code back from the field. Firebase mode verifies
                    // directly; otherwise the verify click path compares the code and sets the
                    // result.
                    new Handler().postDelayed(() -> {
                        if (getConfigurationManager().isOtpFromFireBase()) {
                            verifyCode(otpEdt.getText().toString());
                        } else {
                            onverifyButtonClick(verifyBtn);
                        }
                    }, 100);
                }
            } catch (Exception e) {
                Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    private String parseOneTimeCode(String message) {
        // Takes the first stand-alone 6-digit number in the message
        Pattern pattern = Pattern.compile("\\b(\\d{6})\\b");
        // Given "Your code is 482913.", this returns "482913". A run of seven digits such as
        // "1234567" has no word boundary after six digits, so it does not match.
        Matcher matcher = pattern.matcher(message);
        if (matcher.find()) {
            return matcher.group(1);
        }
        // No six-digit run gives an empty string, which then fails whichever check follows. A null
        // message throws, and handleConsentResult catches that.
        return "";
    }

    private void sendVerificationCode(String phone) {

        String PhoneNumberToverify = "" + phone;

        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
        try {
            // The picker's region code is the default region. Because the text already starts with
            // the plus code, that prefix decides the country. A parse failure shows a snackbar
            // before the spinner is shown.
            swissNumberProto = phoneNumberUtil.parse(PhoneNumberToverify, "" + countryCodePicker.getSelectedCountryNameCode());
            spinKit.setVisibility(View.VISIBLE);
            PhoneAuthOptions options =
                    PhoneAuthOptions.newBuilder(mAuth)
                            .setPhoneNumber(phoneNumberUtil.format(swissNumberProto, PhoneNumberUtil.PhoneNumberFormat.E164))       // Phone number to verify
                            .setTimeout(0L, TimeUnit.SECONDS) // Timeout and unit
                            .setActivity(this)                 // Activity (for callback binding)
                            .setCallbacks(mCallBack)          // OnVerificationStateChangedCallbacks
                            .build();
            // The result arrives later at mCallBack, which hides the spinner shown above.
            PhoneAuthProvider.verifyPhoneNumber(options);
        } catch (NumberParseException e) {
            System.err.println("NumberParseException was thrown: " + e.toString());
            Snackbar.make(rootView, "" + e.getMessage(), Snackbar.LENGTH_SHORT).show();
        }

    }

    private boolean validateFields() {
        // Returns whether the required field is filled, painting its label and outline grey when
        // filled and red when empty. Type "2" checks only the first flag that holds in this order:
        // email verify, phone verify, email login, phone login.
        boolean value = false;

        if (getIntent().getExtras().getString("OTP_TYPE").equals("2")) {
            if (getConfigurationManager().isEmailVerifyRequireonSignup()) {
                if (!emialEdt.getText().toString().isEmpty()) {
                    emailTxt.setTextColor(ContextCompat.getColor(this, R.color.muted_dark_grey));
                    emialEdt.setBackground(ContextCompat.getDrawable(this, R.drawable.grey_round_corner_outline));
                    value = true;
                } else {
                    value = false;
                    emailTxt.setTextColor(ContextCompat.getColor(this, R.color.muted_red));
                    emialEdt.setBackground(ContextCompat.getDrawable(this, R.drawable.red_rounded_corner_outline));
                }
            } else if (getConfigurationManager().isPhoneVerifyRequireonSignup()) {
                if (!phoneEdt.getText().toString().isEmpty()) {
                    phoneTxt.setTextColor(ContextCompat.getColor(this, R.color.muted_dark_grey));
                    phoneLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.grey_round_corner_outline));
                    value = true;
                    String phone = phoneEdt.getText().toString();

                    // A ten-digit phone with a leading zero loses that zero and is written back to
                    // the field. For example, "0123456789" becomes "123456789"; other lengths are
                    // left as typed.
                    if (phone.length() == 10) {
                        if (phone.charAt(0) == '0') {
                            phone = phone.substring(1);
                            phoneEdt.setText(phone);
                        }
                    }
                } else {
                    value = false;
                    phoneTxt.setTextColor(ContextCompat.getColor(this, R.color.muted_red));
                    phoneLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.red_rounded_corner_outline));
                }
            } else if (getConfigurationManager().isEmailLoginAvailable()) {
                if (!emialEdt.getText().toString().isEmpty()) {
                    emailTxt.setTextColor(ContextCompat.getColor(this, R.color.muted_dark_grey));
                    emialEdt.setBackground(ContextCompat.getDrawable(this, R.drawable.grey_round_corner_outline));
                    value = true;
                } else {
                    value = false;
                    emailTxt.setTextColor(ContextCompat.getColor(this, R.color.muted_red));
                    emialEdt.setBackground(ContextCompat.getDrawable(this, R.drawable.red_rounded_corner_outline));
                }
            } else if (getConfigurationManager().isPhoneLoginAvailable()) {
                if (!phoneEdt.getText().toString().isEmpty()) {
                    phoneTxt.setTextColor(ContextCompat.getColor(this, R.color.muted_dark_grey));
                    phoneLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.grey_round_corner_outline));
                    value = true;
                } else {
                    value = false;
                    phoneTxt.setTextColor(ContextCompat.getColor(this, R.color.muted_red));
                    phoneLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.red_rounded_corner_outline));
                }
            }
        } else {
            // For other types, both checks can run. With both flags on, the result is true only
            // when both fields are filled.
            if (getConfigurationManager().isEmailVerifyRequireonSignup()) {
                if (!emialEdt.getText().toString().isEmpty()) {
                    emailTxt.setTextColor(ContextCompat.getColor(this, R.color.muted_dark_grey));
                    emialEdt.setBackground(ContextCompat.getDrawable(this, R.drawable.grey_round_corner_outline));
                    value = true;
                } else {
                    value = false;
                    emailTxt.setTextColor(ContextCompat.getColor(this, R.color.muted_red));
                    emialEdt.setBackground(ContextCompat.getDrawable(this, R.drawable.red_rounded_corner_outline));
                }
            }
            if (getConfigurationManager().isPhoneVerifyRequireonSignup()) {
                if (!phoneEdt.getText().toString().isEmpty()) {
                    phoneTxt.setTextColor(ContextCompat.getColor(this, R.color.muted_dark_grey));
                    phoneLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.grey_round_corner_outline));
                    // With email verify off, a filled phone alone gives true. Otherwise it keeps
                    // the email check's result, so an empty email still gives false.
                    value = !getConfigurationManager().isEmailVerifyRequireonSignup() || value;
                } else {
                    value = false;
                    phoneTxt.setTextColor(ContextCompat.getColor(this, R.color.muted_red));
                    phoneLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.red_rounded_corner_outline));
                }
            }
        }
        // When no flag matches, the result stays false and nothing is painted.
        return value;
    }


    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallBack = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

        @Override
        public void onCodeSent(String s, PhoneAuthProvider.ForceResendingToken token) {
            super.onCodeSent(s, token);
            spinKit.setVisibility(View.VISIBLE);
            // Keeps the id and token for verifyCode and resendOTP, then swaps phone entry for OTP
            // entry.
            verificationId = s;
            forceResendingToken = token;

            phoneLayout.setVisibility(View.GONE);
            phoneTxt.setVisibility(View.GONE);
            otpEdt.setVisibility(View.VISIBLE);
            otpTxt.setVisibility(View.VISIBLE);
            verifyBtn.setVisibility(View.VISIBLE);
            resendBtn.setVisibility(View.VISIBLE);
            optBtn.setVisibility(View.GONE);
            spinKit.setVisibility(View.GONE);
        }

        @Override
        public void onVerificationCompleted(PhoneAuthCredential credential) {
            spinKit.setVisibility(View.GONE);
            // The credential may carry no SMS code. Only a non-null code goes on to verifyCode;
            // otherwise nothing further happens.
            String code = credential.getSmsCode();

            if (code != null) {
                verifyCode(code);
            }
        }

        @Override
        public void onVerificationFailed(FirebaseException e) {
            // On failure the screen stays on its current step, so the user can resend or go back.
            spinKit.setVisibility(View.GONE);
            Toast.makeText(OTPVerifierActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    };

    private void verifyCode(String code) {
        // The spinner stays up until sign-in completes. Exceptions while building the credential
        // hide it and show the message instead.
        spinKit.setVisibility(View.VISIBLE);
        try {
            PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationId, code);
            signInWithCredential(credential);
        } catch (Exception e) {
            spinKit.setVisibility(View.GONE);
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    private final BroadcastReceiver smsVerificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
                    // Only a SUCCESS status opens the consent screen. Other statuses, such as a
                    // timeout, are ignored.
                    if (status.getStatusCode() == CommonStatusCodes.SUCCESS) {
                        // Ask the user for consent to read the received SMS
                        Intent consentIntent = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);
                        try {
                            // The consent result comes back through someActivityResultLauncher to
                            // handleConsentResult. If no activity can handle the intent, the code
                            // must be typed by hand.
                            someActivityResultLauncher.launch(consentIntent);
                        } catch (ActivityNotFoundException e) {
                        }

                    }
                }
            }
        }
    };


    private void signInWithCredential(PhoneAuthCredential credential) {
        // On success, HandlOtp returns the identifier and finishes. On failure, the exception
        // message is shown and the screen stays open for another try.
        mAuth.signInWithCredential(credential).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                spinKit.setVisibility(View.GONE);
                HandlOtp();
            } else {
                spinKit.setVisibility(View.GONE);
                Toast.makeText(OTPVerifierActivity.this, task.getException().getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    public void resendOTP(String phone) {
        if (getConfigurationManager().isOtpFromFireBase()) {
            spinKit.setVisibility(View.VISIBLE);

            // phone already holds the picker code plus the number. With a token, it goes to
            // Firebase as is; without one, sendVerificationCode parses and formats it first.
            if (forceResendingToken != null) {
                PhoneAuthOptions options =
                        PhoneAuthOptions.newBuilder(mAuth)
                                .setPhoneNumber(phone)       // Phone number to verify
                                .setTimeout(0L, TimeUnit.SECONDS) // Timeout and unit
                                .setActivity(this)                 // Activity (for callback binding)
                                .setCallbacks(mCallBack)// OnVerificationStateChangedCallbacks
                                .setForceResendingToken(forceResendingToken)
                                .build();
                PhoneAuthProvider.verifyPhoneNumber(options);
            } else {

                sendVerificationCode(phone);
            }
        } else {
            // Without Firebase, this finishes without setting a result here.
            finish();
        }
    }


    // Fills in a placeholder code and completes verification without a real OTP
    public void makeDelay() {
        // Three seconds later, the OTP field gets a random six-digit string and HandlOtp returns
        // the identifier. That string is not compared with anything.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                otpEdt.setText(getRandomString());
                HandlOtp();
            }
        }, 3000);
    }

    /**
     * Draws six characters from the ten digits with SecureRandom, giving a string like "402871".
     * Each call creates a new generator.
     */
    public static String getRandomString() {
        String SALTCHARS = "1234567890";
        StringBuilder salt = new StringBuilder();
        Random rnd = new SecureRandom();
        for (int i = 0; i < 6; i++) {
            salt.append(SALTCHARS.charAt(rnd.nextInt(SALTCHARS.length())));
        }
        Log.d("Random========", "=========(" + salt.toString() + ")======");
        return salt.toString();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // HandlOtp runs only for this request code with an OK result, and only when the current
        // Firebase user has a non-empty phone number.
        if (requestCode == FIREBASE_OTP_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if (!FirebaseAuth.getInstance().getCurrentUser().getPhoneNumber().isEmpty()) {
                    FirebaseAuth.getInstance().getCurrentUser().getPhoneNumber();
                    HandlOtp();
                }
            }
        }
    }

    /**
     * Shared completion for Firebase sign-in, makeDelay and onActivityResult. It builds "value" by
     * the same rules as onverifyButtonClick, but type "3" gets the phone-verify rule and finishes
     * instead of logging out.
     */
    private void HandlOtp() {
        Intent intent = new Intent();
        if (getIntent().getExtras().getString("OTP_TYPE").equals("2")) {
            if (getConfigurationManager().isPhoneVerifyRequireonSignup()) {
                intent.putExtra("value", (getConfigurationManager().isPhoneVerifyRequireonSignup() ? countryCodePicker.getSelectedCountryCodeWithPlus() + phoneEdt.getText().toString() : "" + emialEdt.getText().toString()));
            } else if (getConfigurationManager().isEmailVerifyRequireonSignup()) {
                intent.putExtra("value", (getConfigurationManager().isEmailVerifyRequireonSignup() ? "" + emialEdt.getText().toString() : countryCodePicker.getSelectedCountryCodeWithPlus() + phoneEdt.getText().toString()));
            } else if (getConfigurationManager().isPhoneLoginAvailable()) {
                intent.putExtra("value", (getConfigurationManager().isPhoneLoginAvailable() ? countryCodePicker.getSelectedCountryCodeWithPlus() + phoneEdt.getText().toString() : "" + emialEdt.getText().toString()));
            } else {
                return;
            }

        } else {
            intent.putExtra("value", (getConfigurationManager().isPhoneVerifyRequireonSignup() ? countryCodePicker.getSelectedCountryCodeWithPlus() + phoneEdt.getText().toString() : "" + emialEdt.getText().toString()));
        }
        setResult(RESULT_OK, intent);
        finish();
    }


    final void callGenerateOTPApi() {
        try {

            HashMap<String, String> map = new HashMap<>();
            // The request always carries type and otp_firebase. "for" is "PHONE" or "EMAIL", and
            // user_name is the matching identifier. For type "2" with no matching flag, only the
            // first two are sent.
            map.put("type", "" + getIntent().getExtras().getString("OTP_TYPE"));
            map.put("otp_firebase", "" + otp_type);
            if (getIntent().getExtras().getString("OTP_TYPE").equals("2")) {
                if (getConfigurationManager().isPhoneVerifyRequireonSignup()) {
                    map.put("for", (getConfigurationManager().isPhoneVerifyRequireonSignup() ? "PHONE" : "EMAIL"));
                    map.put("user_name", (getConfigurationManager().isPhoneVerifyRequireonSignup() ? countryCodePicker.getSelectedCountryCodeWithPlus() + phoneEdt.getText().toString() : "" + emialEdt.getText().toString()));
                } else if (getConfigurationManager().isEmailVerifyRequireonSignup()) {
                    map.put("for", (getConfigurationManager().isEmailVerifyRequireonSignup() ? "EMAIL" : "PHONE"));
                    map.put("user_name", (getConfigurationManager().isEmailVerifyRequireonSignup() ? "" + emialEdt.getText().toString() : countryCodePicker.getSelectedCountryCodeWithPlus() + phoneEdt.getText().toString()));
                } else if (getConfigurationManager().isPhoneLoginAvailable()) {
                    map.put("for", (getConfigurationManager().isPhoneLoginAvailable() ? "PHONE" : "EMAIL"));
                    map.put("user_name", (getConfigurationManager().isPhoneLoginAvailable() ? countryCodePicker.getSelectedCountryCodeWithPlus() + phoneEdt.getText().toString() : "" + emialEdt.getText().toString()));
                }
            } else {
                // Other types send "PHONE" with the full number when phone verify is on, and
                // "EMAIL" with the email text otherwise.
                map.put("for", (getConfigurationManager().isPhoneVerifyRequireonSignup() ? "PHONE" : "EMAIL"));
                map.put("user_name", (getConfigurationManager().isPhoneVerifyRequireonSignup() ? countryCodePicker.getSelectedCountryCodeWithPlus() + phoneEdt.getText().toString() : "" + emialEdt.getText().toString()));
            }
            // Replies go to OtpApiListener, which switches to OTP entry and stores the code that
            // onverifyButtonClick compares against.
            apiManager.postRequest(this, EndPoints.OTP, onApiCallListeners, map);

        } catch (Exception e) {
            Snackbar.make(rootView, "" + e.getMessage(), Snackbar.LENGTH_SHORT).show();
        }
    }

    final void fetchLogout() {
        // Posts to the logout endpoint with no parameters. The response handlers below drive the
        // loading sheet and the restart.
        getApiManager().postRequest(this, EndPoints.Logout, new OnApiCallListeners() {
            @Override
            public void onProgress(String key, String type) {
                if ((new StringBuilder("")).append(ApiListenerKeys.ON_START).toString().equals(type)) {
                    // The isAdded check stops a second ON_START from adding the same fragment
                    // while it is already attached.
                    if (!loadingBottomDialogue.isVisible() && !loadingBottomDialogue.isAdded()) {
                        loadingBottomDialogue.show(getSupportFragmentManager(), "loading");
                    }
                } else if (loadingBottomDialogue.isVisible())
                    loadingBottomDialogue.dismiss();
            }

            @Override
            public void onError(String key, com.androidnetworking.error.ANError apiError) {

            }

            @Override
            public void onApiParseException(String key, String pojoType) {
            }

            @Override
            public void onResultZero(String key, String message) {
                // A zero result shows the server's message and leaves the session as it was.
                showAlert(getString(R.string.alert), "" + message, true, () -> {
                });
            }

            @Override
            public void onResultOne(String key, String json) {
                try {
                    // On success, the session is cleared, the operator is marked offline with an
                    // empty driver id, and ConfigLoaderActivity starts with the flags set here and
                    // EXIT set to true.
                    getSessionmanager().clearSession();
                    getSessionmanager().setOnline(false);
                    getSessionmanager().setDriverId("");
                    Intent intent = new Intent(OTPVerifierActivity.this, ConfigLoaderActivity.class);
                    intent.setFlags(67108864);
                    intent.addFlags(32768);
                    intent.addFlags(268435456);
                    intent.putExtra("EXIT", true);
                    startActivity(intent);
                } catch (Exception e) {
                    showErrorDialoge("" + e.getMessage());
                }
            }
        }, null);
    }


    /**
     * Passes a consent result to the private instance method of the given activity.
     */
    public static void handleConsentResult(OTPVerifierActivity otpVerifierActivity, ActivityResult result) {
        otpVerifierActivity.handleConsentResult(result);
    }
}
