/*
 * Runs the first registration step: it collects name, email, phone, country and password,
 * validates them, optionally verifies phone or email by OTP, and posts the phase-one sign-up.
 * onSignUpButtonClick validates through validateSignupFields, then calls either callGenerateOTPApi
 * or callApiForSignup directly. OtpApiCallListeners turns the OTP response into an
 * OTPVerifierActivity launch with request code 1, and onActivityResult calls callApiForSignup once
 * the verifier returns a value other than 0. Both request methods first require the terms
 * checkbox, and the listener classes read and toggle this activity's package-visible views.
 * Configuration flags decide the required fields, the verification mode and leading-zero handling.
 */
package com.ixromex.multiserviceoperator.activity;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.ats_sdk.AtsIdProvider;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.Log;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.utils.AppUtils;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;

import com.ixromex.multiserviceoperator.utils.ValidationUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterActivityPhaseOne extends BaseActivity {


    /**
     * country_code is written only by onMessageEvent. countryID is refreshed from the picker's
     * selection on creation and on each country change, and is passed to the terms and privacy
     * screens.
     */
    String country_code = "", countryID = "";
    /**
     * 1 while the terms checkbox is ticked, 0 otherwise; both request methods refuse to send while
     * it is 0.
     */
    int checkBoxTerms = 0;
    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.signUpBtn)
    Button signUpBtn;
    @BindView(R.id.tvText)
    TextView tvText;
    @BindView(R.id.spinKit)
    SpinKitView spinKit;
    @BindView(R.id.ll_first)
    LinearLayout ll_first;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @BindView(R.id.countryCodePicker)
    CountryCodePicker countryCodePicker;
    @BindView(R.id.firstNameTxt)
    TextView firstNameTxt;
    @BindView(R.id.edtFirstName)
    EditText edtFirstName;
    @BindView(R.id.lastNameEdt)
    EditText lastNameEdt;
    @BindView(R.id.emailTxt)
    TextView emailTxt;
    @BindView(R.id.emailEdt)
    EditText emailEdt;
    @BindView(R.id.phoneTxt)
    TextView phoneTxt;
    @BindView(R.id.phoneEdt)
    EditText phoneEdt;
    @BindView(R.id.passwordTxt)
    TextView passwordTxt;
    @BindView(R.id.passwordsignup)
    LinearLayout passwordsignup;
    @BindView(R.id.passwordhide_signup)
    ImageView passwordhide_signup;
    @BindView(R.id.passwordshow_signup)
    ImageView passwordshow_signup;
    String emailPattern;
    @BindView(R.id.phoneLayout)
    LinearLayout phoneLayout;
    @BindView(R.id.confirmPasswordTxt)
    TextView confirmPasswordTxt;
    @BindView(R.id.confirmpassword_signup)
    LinearLayout confirmpassword_signup;
    @BindView(R.id.confirm_passwordshow_signup)
    ImageView confirm_passwordshow_signup;
    @BindView(R.id.confirm_passwordhide_signup)
    ImageView confirm_passwordhide_signup;
    @BindView(R.id.passwordEdt)
    TextInputEditText passwordEdt;
    @BindView(R.id.confirmPasswordEdt)
    EditText confirmPasswordEdt;
    @BindView(R.id.nifTxt)
    TextView nifTxt;
    @BindView(R.id.nifEdt)
    EditText nifEdt;


    /**
     * Holds the OTP last returned by the server; OtpApiCallListeners writes it, and being static
     * it is shared by every instance of this activity.
     */
    public static String Otp_To_Verify = "";

    /**
     * Receives the phone-number hint the user picked; it is registered during field initialisation
     * because registerForActivityResult must be called before the activity is started.
     */
    ActivityResultLauncher<IntentSenderRequest> phoneNumberHintIntentResultLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {

                    try {
                        SignInClient signInClient = Identity.getSignInClient(RegisterActivityPhaseOne.this);
                        // Everything from reading the number to filling the field is inside the
                        // try, so any failure is only printed and the fields keep their previous
                        // text.
                        String phone = signInClient.getPhoneNumberFromIntent(result.getData());
                        countryCodePicker.setFullNumber(phone);
                        // Setting the full number first lets the picker select the matching
                        // country, whose code with plus is then cut from the number: +441234 with
                        // +44 selected leaves 1234.
                        phone = phone.replace(countryCodePicker.getSelectedCountryCodeWithPlus(), "");
                        phoneEdt.setText(phone);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

    /**
     * Created once with the activity and reused for every sign-up post.
     */
    private OnApiCallListeners onApiCallListeners = new SignUpApiCallListeners(this);

    final void callApiForSignup() {

        // Refuses to post until the terms box is ticked, and shows a snackbar instead.
        if (checkBoxTerms == 0) {
            Snackbar.make(root, getResources().getString(R.string.please_accept_terms_conditions), Snackbar.LENGTH_SHORT).show();
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("first_name", "" + edtFirstName.getText().toString());
            map.put("last_name", "" + lastNameEdt.getText().toString());
            map.put("email", "" + emailEdt.getText().toString().trim());
            map.put("ats_id", "" + AtsIdProvider.getAtsId());
            String phone = "";
            // Phone is the picker's code with plus followed by the typed digits; with isAcceptZero
            // true the leading zeros are stripped first, so +44 and 0123 give +44123.
            if (getConfigurationManager().isAcceptZero()) {
                Log.e("zero1", String.valueOf(getConfigurationManager().isAcceptZero()));
                phone = "" + countryCodePicker.getSelectedCountryCodeWithPlus() + removeZeros(phoneEdt.getText().toString());
            } else {
                Log.e("zero2", String.valueOf(getConfigurationManager().isAcceptZero()));
                phone = "" + countryCodePicker.getSelectedCountryCodeWithPlus() + phoneEdt.getText().toString();
            }
            map.put("phone", phone);
            map.put("password", "" + passwordEdt.getText().toString());
            map.put("device", "1");
            // country_id comes from the configuration lookup for the picker's country name code,
            // the same lookup that onSignUpButtonClick compares against NA before it sends.
            map.put("country_id", "" + configurationManager.getCountryIdFromCountryCode(countryCodePicker.getSelectedCountryNameCode()));
            map.put("player_id", "" + AppUtils.getOnesignalToken());
            map.put("firebase_id", "" + AppUtils.getFireBaseToken(this));
            // Both flags are booleans, so they are sent as the text true or false.
            map.put("driver_email_enable", "" + getConfigurationManager().idEmailAvailableAtRegister());
            map.put("driver_phone_enable", "" + getConfigurationManager().idPhoneAvailableAtRegister());
            // The response goes to SignUpApiCallListeners, which moves on to phase two.
            apiManager.postRequest(this, EndPoints.SignUpPhaseOne, onApiCallListeners, map);
        }
    }

    /**
     * A separate listener, so OTP responses open the verifier instead of finishing sign-up.
     */
    private OnApiCallListeners onOtpApiCallListeners = new OtpApiCallListeners(this);
    /**
     * Set by onSignUpButtonClick to 1 when the configuration says the OTP comes from Firebase and
     * to 0 otherwise, and sent as otp_firebase. It is empty until the first click.
     */
    private String otp_type = "";

    /**
     * Requests an OTP for the phone or email to be verified. Phone verification takes priority
     * when both flags are set, and if neither flag is set the request carries only type and
     * otp_firebase.
     */
    final void callGenerateOTPApi() {
        if (checkBoxTerms == 0) {
            Snackbar.make(root, getResources().getString(R.string.please_accept_terms_conditions), Snackbar.LENGTH_SHORT).show();
        } else {
            try {
                HashMap<String, String> map = new HashMap<>();
                map.put("type", "1");
                map.put("otp_firebase", "" + otp_type);

                if (configurationManager.isPhoneVerifyRequireonSignup()) {
                    // Inside this branch phone verification is known to be on, so for is PHONE and
                    // user_name is the full international number. With +44 and 0123 that is +44123
                    // when zeros are stripped, or +440123 otherwise.
                    String phone = removeZeros(phoneEdt.getText().toString());
                    map.put("for", "" + (configurationManager.isPhoneVerifyRequireonSignup() ? "PHONE" : "EMAIL"));
                    if (getConfigurationManager().isAcceptZero()) {
                        Log.e("zero1", String.valueOf(getConfigurationManager().isAcceptZero()));
                        phone = configurationManager.isPhoneVerifyRequireonSignup() ? countryCodePicker.getSelectedCountryCodeWithPlus() + removeZeros(phoneEdt.getText().toString()) : emailEdt.getText().toString().trim();
                    } else {
                        Log.e("zero2", String.valueOf(getConfigurationManager().isAcceptZero()));
                        phone = configurationManager.isPhoneVerifyRequireonSignup() ? countryCodePicker.getSelectedCountryCodeWithPlus() + phoneEdt.getText().toString() : emailEdt.getText().toString().trim();
                    }

                    map.put("user_name", "" + phone);
                } else if (configurationManager.isEmailVerifyRequireonSignup()) {

                    // Email branch: for is EMAIL and user_name is the trimmed email text.
                    map.put("for", "" + (configurationManager.isEmailVerifyRequireonSignup() ? "EMAIL" : "PHONE"));
                    String phone = configurationManager.isEmailVerifyRequireonSignup() ? emailEdt.getText().toString().trim() : countryCodePicker.getSelectedCountryCodeWithPlus() + phoneEdt.getText().toString();
                    map.put("user_name", "" + phone);
                }


                apiManager.postRequest(this, EndPoints.OTP, onOtpApiCallListeners, map);
            } catch (Exception e) {
                // Any exception while building or posting the request is shown as a snackbar on
                // rootView instead of propagating.
                Snackbar.make(rootView, "" + e.getMessage(), Snackbar.LENGTH_SHORT).show();
            }
        }
    }

    // Hint api
    private void getPhone() {

        // Asks Google Play services for a phone-number hint intent. On success the returned
        // PendingIntent is launched through phoneNumberHintIntentResultLauncher, whose callback
        // fills the fields. A failure, or a failure to launch, is only logged.
        final GetPhoneNumberHintIntentRequest request = GetPhoneNumberHintIntentRequest.builder().build();
        SignInClient signInClient = Identity.getSignInClient(this);
        signInClient.getPhoneNumberHintIntent(request)
                .addOnSuccessListener(
                        new OnSuccessListener<PendingIntent>() {
                            @Override
                            public void onSuccess(PendingIntent result) {
                                try {
                                    // Use the IntentSender to launch the intent.
                                    phoneNumberHintIntentResultLauncher.launch(new IntentSenderRequest.Builder(result.getIntentSender()).build());
                                } catch (Exception e) {
                                    android.util.Log.i("Error launching", "error occurred in launching Activity result");
                                }
                            }
                        }
                )
                .addOnFailureListener(
                        new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                android.util.Log.i("Failure occurred", "Failure getting phone number");
                            }
                        }
                );


    }

    /**
     * Returns the substring that starts at the first character that is not '0': 00912 gives 912
     * and 912 is unchanged, while 000 or an empty string gives an empty string. A null argument
     * throws.
     */
    public static String removeZeros(String i) {
        for (int j = 0; j < i.length(); j++)
            if (i.charAt(j) != '0')
                return i.substring(j);
        return "";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_phase_one);
        // ButterKnife.bind must run after setContentView and before any bound view is used,
        // because the @BindView fields stay null until then.
        ButterKnife.bind(this);
        attachRootView(root);
        emailPattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9._-]+\\.[a-z]+";
        // Mirrors the checkbox state into checkBoxTerms, which both request methods check.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override

            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    checkBoxTerms = 1;
                } else {
                    checkBoxTerms = 0;
                }

            }

        });
        // Loads the allowed countries and locale into the picker and starts the phone-hint
        // request.
        setViewAccordingToConfiguration();

        Log.e("value", String.valueOf(getConfigurationManager().idEmailAvailableAtRegister()));

        // The length limit is set here for the configured default country and then again below for
        // the session's country code. That second limit stays in force until the user picks
        // another country.
        setPhoneLength("" + configurationManager.getDefaultCountry());

        // On each country change the length limit, session country code and country id follow the
        // new selection, and the phone field is cleared so a number typed for the old country is
        // not kept.
        countryCodePicker.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                setPhoneLength(countryCodePicker.getSelectedCountryNameCode());
                sessionManager.setCountryCode(countryCodePicker.getSelectedCountryNameCode());
                countryID = getConfigurationManager().getCountriesId(countryCodePicker.getSelectedCountryNameCode());
                sessionManager.setCountryID(countryID);
                phoneEdt.setText("");

            }
        });
        setPhoneLength(sessionManager.getCountrycode());
        phoneEdt.setText("");
        // The clickable ranges come only from the lengths of the part strings, so
        // by_continuing_main must hold those parts in order with the spacing the offsets below
        // assume.
        String Term = getResources().getString(R.string.by_continuing_main);
        SpannableString s = new SpannableString(Term);
        ClickableSpan clickableSpan = new CustomClickableSpan();
        // The terms link starts one character after part one and spans part two: with a
        // 12-character part one and a 5-character part two it covers indices 13 up to 18, end
        // exclusive.
        int start = 1 + getResources().getString(R.string.by_continuingmain_one).length();
        int end = start + getResources().getString(R.string.by_continuingmain_two).length();

        s.setSpan(clickableSpan, start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan1 = new CustomClickableSpan2();
        // The privacy link starts two characters past parts one, two and three combined and runs
        // to the end of the text: lengths 12, 5 and 6 put its start at 25. Offsets past the text
        // length make setSpan throw.
        int start1 = 2 + getResources().getString(R.string.by_continuingmain_one).length() + getResources().getString(R.string.by_continuingmain_two).length() + getResources().getString(R.string.by_continuingmain_three).length();
        int end1 = getResources().getString(R.string.by_continuing_main).length();

        s.setSpan(clickableSpan1, start1,
                end1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is what makes the ClickableSpans respond to taps.
        tvText.setMovementMethod(LinkMovementMethod.getInstance());
        tvText.setText(s);
        // Each hide/show icon pair swaps visibility and switches its field between plain and
        // masked text; the confirm field has its own pair below.
        passwordhide_signup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                passwordshow_signup.setVisibility(View.VISIBLE);
                passwordhide_signup.setVisibility(View.GONE);
                passwordEdt.setTransformationMethod(android.text.method.HideReturnsTransformationMethod.getInstance());

            }
        });
        passwordshow_signup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                passwordhide_signup.setVisibility(View.VISIBLE);
                passwordshow_signup.setVisibility(View.GONE);
                passwordEdt.setTransformationMethod(android.text.method.PasswordTransformationMethod.getInstance());


            }
        });
        confirm_passwordhide_signup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm_passwordshow_signup.setVisibility(View.VISIBLE);
                confirm_passwordhide_signup.setVisibility(View.GONE);
                confirmPasswordEdt.setTransformationMethod(android.text.method.HideReturnsTransformationMethod.getInstance());


            }
        });
        confirm_passwordshow_signup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm_passwordhide_signup.setVisibility(View.VISIBLE);
                confirm_passwordshow_signup.setVisibility(View.GONE);
                confirmPasswordEdt.setTransformationMethod(android.text.method.PasswordTransformationMethod.getInstance());


            }
        });
        Log.e("countyuyu", "" + sessionManager.getCountrycode());
        // countryID is taken from whatever the picker shows at this point, so the terms and
        // privacy screens get an id even before any country change.
        countryID = getConfigurationManager().getCountriesId(countryCodePicker.getSelectedCountryNameCode());
        sessionManager.setCountryID(countryID);


    }

    /**
     * Replaces the phone field's filters with a single length limit looked up for the given
     * country code.
     */
    private void setPhoneLength(String countryCode) {
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(getConfigurationManager().getPhoneLength(countryCode));
        phoneEdt.setFilters(FilterArray);
    }

    private void setViewAccordingToConfiguration() {

        try {
            // A failure to load the configured countries is only printed, so the locale and hint
            // steps below still run.
            countryCodePicker.setCustomMasterCountries(configurationManager.getCountriesAsString());

        } catch (Exception e) {
            e.printStackTrace();
        }
        countryCodePicker.changeDefaultLanguage(getConfigurationManager().getCcpLocale());
        getPhone();
    }

    /**
     * Opens ConfigLoaderActivity without finishing this screen.
     */
    public void onBackPressClicked(View view) {
        startActivity(new Intent(this, ConfigLoaderActivity.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    /**
     * Called when the sign-up button is clicked. When validateSignupFields passes, phone-only or
     * email-only verification requests an OTP and stops, both flags show a prompt and stop, and
     * neither flag checks the country before falling through to callApiForSignup. When validation
     * fails, the method reports the first problem it meets, and the email-not-offered branch can
     * still reach OTP or a direct sign-up.
     */
    public void onSignUpButtonClick(View view) {
        hidekeyBoard();
        if (!validateSignupFields()) {
            // Missing required text, a password mismatch and a password under 6 characters each
            // stop here with their own message.
            if (ValidationUtils.isEmpty(edtFirstName, "")
                    || ValidationUtils.isEmpty(lastNameEdt, "")
                    || passwordEdt.getText().toString().equals("")
                    || ValidationUtils.isEmpty(confirmPasswordEdt, "")
            ) {
                Snackbar.make(root, getResources().getString(R.string.required_fied_miss_incorrect), Snackbar.LENGTH_SHORT).show();
                return;
            }
            if (!passwordEdt.getText().toString().equals(confirmPasswordEdt.getText().toString())) {
                Snackbar.make(root, getResources().getString(R.string.password_not_match), Snackbar.LENGTH_SHORT).show();
                return;
            }
            if ((EditTextLengthHelper.getTextLength(passwordEdt)) < 6) {
                Snackbar.make(root, getResources().getString(R.string.password_minimum_6_or_8), Snackbar.LENGTH_SHORT).show();
                return;
            }

            // Email is not offered at registration: a missing phone is reported when phone is
            // offered, and the email field is reset to the neutral look.
            if (!getConfigurationManager().idEmailAvailableAtRegister()) {
                if (getConfigurationManager().idPhoneAvailableAtRegister() && ValidationUtils.isEmpty(phoneEdt, "")) {
                    Snackbar.make(root, "" + getString(R.string.please_enter_phone_number), Snackbar.LENGTH_SHORT).show();
                    return;
                }
                emailTxt.setTextColor(ContextCompat.getColor(this, R.color.muted_dark_grey));
                emailEdt.setBackground(ContextCompat.getDrawable(this, R.drawable.grey_round_corner_outline));
                // Exactly one verification flag requests an OTP, with otp_type chosen from the
                // Firebase setting. Both flags only show a prompt. Either flag returns before
                // sign-up, which then waits for onActivityResult.
                if (configurationManager.isPhoneVerifyRequireonSignup() && !configurationManager.isEmailVerifyRequireonSignup()) {
                    if (getConfigurationManager().isOtpFromFireBase()) {
                        otp_type = "1";
                    } else {
                        otp_type = "0";
                    }
                    callGenerateOTPApi();
                }
                if (!configurationManager.isPhoneVerifyRequireonSignup() && configurationManager.isEmailVerifyRequireonSignup()) {
                    if (getConfigurationManager().isOtpFromFireBase()) {
                        otp_type = "1";
                    } else {
                        otp_type = "0";
                    }
                    callGenerateOTPApi();
                }
                if (configurationManager.isPhoneVerifyRequireonSignup() && configurationManager.isEmailVerifyRequireonSignup()) {
                    Snackbar.make(root, "Verify both phone and email ?", Snackbar.LENGTH_SHORT).show();
                }
                if (configurationManager.isPhoneVerifyRequireonSignup() || configurationManager.isEmailVerifyRequireonSignup()) {
                    return;
                }
                // With no verification configured, a country that the configuration maps to NA
                // opens an error dialog that finishes the activity; otherwise control falls
                // through to callApiForSignup.
                if (configurationManager.getCountryIdFromCountryCode(countryCodePicker.getSelectedCountryNameCode()).equals("NA")) {
                    showErrorDialoge("" + getString(R.string.country_not_supported), "" + getString(R.string.it_seems_that_app_dont_support_in_country), () -> finish());
                    return;
                }
            } else {
                // Email is offered here, so a missing or malformed email is reported and the
                // method returns at this point.
                if (getConfigurationManager().idEmailAvailableAtRegister()) {
                    if (ValidationUtils.isEmpty(emailEdt, "")) {
                        Snackbar.make(root, "Please enter email", Snackbar.LENGTH_SHORT).show();
                    } else if (!emailEdt.getText().toString().trim().matches(emailPattern)) {
                        Snackbar.make(root, getResources().getString(R.string.correct_email), Snackbar.LENGTH_SHORT).show();
                    }
                    return;
                }
                if (getConfigurationManager().idPhoneAvailableAtRegister()) {
                    if (ValidationUtils.isEmpty(phoneEdt, "")) {
                        Snackbar.make(root, "" + getString(R.string.please_enter_phone_number), Snackbar.LENGTH_SHORT).show();
                    } else if (phoneEdt.getText().toString().length() < getConfigurationManager().getPhoneLength(countryCodePicker.getSelectedCountryNameCode())) {
                        Snackbar.make(rootView, "" + getString(R.string.phone_number_length), Snackbar.LENGTH_SHORT).show();
                    } else {
                        Snackbar.make(root, getResources().getString(R.string.required_fied_miss_incorrect), Snackbar.LENGTH_SHORT).show();
                    }
                    return;
                }
                phoneTxt.setTextColor(ContextCompat.getColor(this, R.color.muted_dark_grey));
                phoneLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.grey_round_corner_outline));
                if (configurationManager.isPhoneVerifyRequireonSignup() && !configurationManager.isEmailVerifyRequireonSignup()) {

                    if (!getConfigurationManager().isAcceptZero())
                        startActivityForResult(new Intent(this, OTPVerifierActivity.class)
                                .putExtra("PHONE", "" + removeZeros(phoneEdt.getText().toString()))
                                .putExtra("COUNTRY", "" + countryCodePicker.getSelectedCountryNameCode())
                                .putExtra("OTP_TYPE", "1"), 1);
                    else
                        startActivityForResult(new Intent(this, OTPVerifierActivity.class)
                                .putExtra("PHONE", "" + phoneEdt.getText().toString())
                                .putExtra("COUNTRY", "" + countryCodePicker.getSelectedCountryNameCode())
                                .putExtra("OTP_TYPE", "1"), 1);
                }
                if (!configurationManager.isPhoneVerifyRequireonSignup() && configurationManager.isEmailVerifyRequireonSignup()) {

                    startActivityForResult(new Intent(this, OTPVerifierActivity.class)
                            .putExtra("PHONE", "" + emailEdt.getText().toString().trim())
                            .putExtra("COUNTRY", "" + countryCodePicker.getSelectedCountryNameCode())
                            .putExtra("OTP_TYPE", "1"), 1);
                }

                if (configurationManager.isPhoneVerifyRequireonSignup() && configurationManager.isEmailVerifyRequireonSignup()) {
                    Snackbar.make(root, "Verify both phone and email ?", Snackbar.LENGTH_SHORT).show();
                }
                if (configurationManager.isPhoneVerifyRequireonSignup() || configurationManager.isEmailVerifyRequireonSignup()) {
                    return;
                }
                if (configurationManager.getCountryIdFromCountryCode(countryCodePicker.getSelectedCountryNameCode()).equals("NA")) {
                    showErrorDialoge("" + getString(R.string.country_not_supported), "" + getString(R.string.it_seems_that_app_dont_support_in_country), () -> finish());

                    return;
                }

                if (configurationManager.isPhoneVerifyRequireonSignup() && !configurationManager.isEmailVerifyRequireonSignup()) {
                    if (getConfigurationManager().isOtpFromFireBase()) {
                        otp_type = "1";
                    } else {
                        otp_type = "0";
                    }
                    callGenerateOTPApi();
                    return;
                }
                if (!configurationManager.isPhoneVerifyRequireonSignup() && configurationManager.isEmailVerifyRequireonSignup()) {
                    if (getConfigurationManager().isOtpFromFireBase()) {
                        otp_type = "1";
                    } else {
                        otp_type = "0";
                    }
                    callGenerateOTPApi();
                    return;
                }
            }
        } else {
            // Valid form: the same verification dispatch as above. Sign-up is posted directly only
            // when no verification is configured and the country is supported.
            if (configurationManager.isPhoneVerifyRequireonSignup() && !configurationManager.isEmailVerifyRequireonSignup()) {
                if (getConfigurationManager().isOtpFromFireBase()) {
                    otp_type = "1";
                } else {
                    otp_type = "0";
                }
                callGenerateOTPApi();
            }
            if (!configurationManager.isPhoneVerifyRequireonSignup() && configurationManager.isEmailVerifyRequireonSignup()) {

                if (getConfigurationManager().isOtpFromFireBase()) {
                    otp_type = "1";
                } else {
                    otp_type = "0";
                }

                callGenerateOTPApi();
            }
            if (configurationManager.isPhoneVerifyRequireonSignup() && configurationManager.isEmailVerifyRequireonSignup()) {
                Snackbar.make(root, "Verify both phone and email ?", Snackbar.LENGTH_SHORT).show();
            }
            if (configurationManager.isPhoneVerifyRequireonSignup() || configurationManager.isEmailVerifyRequireonSignup()) {
                return;
            }
            if (configurationManager.getCountryIdFromCountryCode(countryCodePicker.getSelectedCountryNameCode()).equals("NA")) {
                showErrorDialoge("" + getString(R.string.country_not_supported), "" + getString(R.string.it_seems_that_app_dont_support_in_country), () -> finish());

                return;
            }
        }
        callApiForSignup();

    }

    /**
     * Recolours each field's label and outline red or grey as a side effect. It returns true only
     * when the confirm password has at least 6 characters, equals the password, and check ends
     * true. check holds whatever the last matching rule assigned, so a later true can override an
     * earlier false.
     */
    public boolean validateSignupFields() {

        boolean valid = true;
        boolean result = false;
        boolean check;

        if (!ValidationUtils.isEmpty(emailEdt, "")) {
            emailTxt.setTextColor(ContextCompat.getColor(this, R.color.muted_dark_grey));
            emailEdt.setBackground(ContextCompat.getDrawable(this, R.drawable.grey_round_corner_outline));
            check = true;
        } else {

            check = false;
        }
        if (!passwordEdt.getText().toString().equals("")) {
            passwordTxt.setTextColor(ContextCompat.getColor(this, R.color.muted_dark_grey));
            passwordsignup.setBackground(ContextCompat.getDrawable(this, R.drawable.grey_round_corner_outline));
            check = true;
        }

        if (!ValidationUtils.isEmpty(edtFirstName, "")) {
            firstNameTxt.setTextColor(ContextCompat.getColor(this, R.color.muted_dark_grey));
            edtFirstName.setBackground(ContextCompat.getDrawable(this, R.drawable.grey_round_corner_outline));
            check = true;
        }
        if (!ValidationUtils.isEmpty(phoneEdt, "")) {
            phoneTxt.setTextColor(ContextCompat.getColor(this, R.color.muted_dark_grey));
            phoneLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.grey_round_corner_outline));
            String appMobile = phoneEdt.getText().toString();
            // A 10-character phone that starts with 0 loses that one zero in the field itself, so
            // 0123456789 becomes 123456789.
            if (appMobile.length() == 10 && appMobile.charAt(0) == '0') {
                String newAppMobile = appMobile.substring(1);
                phoneEdt.setText(newAppMobile);
            }
            check = true;
        }

        if (!ValidationUtils.isEmpty(confirmPasswordEdt, "")) {
            confirmPasswordTxt.setTextColor(ContextCompat.getColor(this, R.color.muted_dark_grey));
            confirmpassword_signup.setBackground(ContextCompat.getDrawable(this, R.drawable.grey_round_corner_outline));
            check = true;
        }


        // When email is not offered, an empty email sets check to true here. The pattern test
        // below still runs on every call, and empty text does not match it, so check becomes false
        // again unless a later rule sets it true.
        if (ValidationUtils.isEmpty(emailEdt, "")) {
            if (getConfigurationManager().idEmailAvailableAtRegister()) {
                emailTxt.setTextColor(ContextCompat.getColor(this, R.color.muted_red));
                emailEdt.setBackground(ContextCompat.getDrawable(this, R.drawable.red_rounded_corner_outline));
                check = false;
            } else {
                if (!getConfigurationManager().idEmailAvailableAtRegister()) {
                    emailTxt.setTextColor(ContextCompat.getColor(this, R.color.muted_dark_grey));
                    emailEdt.setBackground(ContextCompat.getDrawable(this, R.drawable.grey_round_corner_outline));
                }
                check = true;
            }
        }


        if (!emailEdt.getText().toString().trim().matches(emailPattern)) {
            emailTxt.setTextColor(ContextCompat.getColor(this, R.color.muted_red));
            emailEdt.setBackground(ContextCompat.getDrawable(this, R.drawable.red_rounded_corner_outline));
            check = false;
        }

        if (passwordEdt.getText().toString().equals("")) {
            passwordTxt.setTextColor(ContextCompat.getColor(this, R.color.muted_red));
            passwordsignup.setBackground(ContextCompat.getDrawable(this, R.drawable.red_rounded_corner_outline));
            check = false;
        }
        if (EditTextLengthHelper.getTextLength(passwordEdt) < 6) {
            passwordTxt.setTextColor(ContextCompat.getColor(this, R.color.muted_red));
            passwordsignup.setBackground(ContextCompat.getDrawable(this, R.drawable.red_rounded_corner_outline));
            check = false;
        }
        if (ValidationUtils.isEmpty(edtFirstName, "")) {
            firstNameTxt.setTextColor(ContextCompat.getColor(this, R.color.muted_red));
            edtFirstName.setBackground(ContextCompat.getDrawable(this, R.drawable.red_rounded_corner_outline));
            check = false;
        }
        // An empty phone when phone is not offered sets check to true, which overrides any false
        // left by the email and password rules above.
        if (ValidationUtils.isEmpty(phoneEdt, "")) {
            if (getConfigurationManager().idPhoneAvailableAtRegister()) {
                phoneTxt.setTextColor(ContextCompat.getColor(this, R.color.muted_red));
                phoneLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.red_rounded_corner_outline));
                check = false;
            } else {
                if (!getConfigurationManager().idPhoneAvailableAtRegister()) {
                    phoneTxt.setTextColor(ContextCompat.getColor(this, R.color.muted_dark_grey));
                    phoneLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.grey_round_corner_outline));
                }
                check = true;
            }
        }

        // valid starts true. With an empty confirm field it is cleared here only when phone is not
        // offered, and the length check below clears it anyway, since empty text has fewer than 6
        // characters.
        if (ValidationUtils.isEmpty(confirmPasswordEdt, "")) {
            if (!getConfigurationManager().idPhoneAvailableAtRegister()) {
                confirmPasswordTxt.setTextColor(ContextCompat.getColor(this, R.color.muted_red));
                confirmpassword_signup.setBackground(ContextCompat.getDrawable(this, R.drawable.red_rounded_corner_outline));
                valid = false;
            }
        } else {
            valid = check;
        }
        if (confirmPasswordEdt.getText().toString().length() < 6) {
            confirmPasswordTxt.setTextColor(ContextCompat.getColor(this, R.color.muted_red));
            confirmpassword_signup.setBackground(ContextCompat.getDrawable(this, R.drawable.red_rounded_corner_outline));
            valid = false;
        }
        // A mismatch leaves result false; a match copies valid into result.
        if (!passwordEdt.getText().toString().equals(confirmPasswordEdt.getText().toString())) {
            passwordTxt.setTextColor(ContextCompat.getColor(this, R.color.muted_red));
            passwordsignup.setBackground(ContextCompat.getDrawable(this, R.drawable.red_rounded_corner_outline));

            confirmPasswordTxt.setTextColor(ContextCompat.getColor(this, R.color.muted_red));
            confirmpassword_signup.setBackground(ContextCompat.getDrawable(this, R.drawable.red_rounded_corner_outline));
        } else {
            result = valid;
        }
        return result;
    }


    /**
     * Receives String events on the main thread, logs the text and overwrites country_code with a
     * fixed value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String otp_or_message) {
        android.util.Log.d("ounddtry", otp_or_message);
        country_code = "SY";
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Request code 1 is the OTPVerifierActivity started for the OTP. A value extra of 0 shows a
     * snackbar asking the user to verify, and any other value posts sign-up. A missing intent or
     * extra throws and is shown through showExceptionSnackbar, and super runs afterwards in every
     * case.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            if (requestCode == 1) {
                String otp = data.getExtras().getString("value");
                if (otp.equals("0")) {
                    Snackbar.make(root, "" + getString(R.string.please_verify_your_phone_sign_up), Snackbar.LENGTH_LONG).show();
                } else {

                    callApiForSignup();

                }
            }
        } catch (Exception e) {
            AlertDismissLogoutListener.showExceptionSnackbar(e, new StringBuilder(""), root, Snackbar.LENGTH_LONG);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onLogintextClick(View View) {
        startActivity(new Intent(this, LoginActivity.class));
    }

    /**
     * Span on the terms text; a tap opens CMSActivity with the terms key, the localised title and
     * the current countryID.
     */
    public class CustomClickableSpan extends ClickableSpan {
        private CustomClickableSpan() {
        }

        @Override
        public void onClick(@NonNull View widget) {
            startActivity(new Intent(RegisterActivityPhaseOne.this, CMSActivity.class)
                    .putExtra("CMS_KEY", "terms_and_Conditions")
                    .putExtra("TITLE", "" + getString(R.string.terms_and_condition))
                    .putExtra("country_id", "" + countryID)

            );
        }
    }

    /**
     * Works like the terms span but sends the privacy policy key and title.
     */
    public class CustomClickableSpan2 extends ClickableSpan {
        private CustomClickableSpan2() {
        }

        @Override
        public void onClick(@NonNull View widget) {
            startActivity(new Intent(RegisterActivityPhaseOne.this, CMSActivity.class)

                    .putExtra("CMS_KEY", "privacy_policy")
                    .putExtra("TITLE", "" + getString(R.string.privacy_policy))
                    .putExtra("country_id", "" + countryID)

            );
        }
    }

    /**
     * Only logs; each of the three handle methods below finishes the activity it is given.
     */
    public static void onTaskFailure(Exception e) {
        android.util.Log.i("Failure occurred", "Failure getting phone number");
    }

    public static void handleRetryDialogOk(RegisterActivityPhaseOne registerActivityPhaseOne) {
        registerActivityPhaseOne.finish();
    }

    public static void handleOkClick(RegisterActivityPhaseOne registerActivityPhaseOne) {
        registerActivityPhaseOne.finish();
    }

    public static void handleAlertOk(RegisterActivityPhaseOne registerActivityPhaseOne) {
        registerActivityPhaseOne.finish();
    }

    /**
     * The sign-up listener of RegisterActivityPhaseOne as the dialog dispatchers name it. Retry sends
     * the sign-up request again.
     */
    static class SignUpRetry {
        final RegisterActivityPhaseOne activity;

        SignUpRetry(RegisterActivityPhaseOne activity) {
            this.activity = activity;
        }

        /**
         * Goes through callApiForSignup, so the terms check and the current form values apply
         * again.
         */
        public static void retryRequest(SignUpRetry listener) {
            listener.activity.callApiForSignup();
        }
    }

    /**
     * The OTP listener of RegisterActivityPhaseOne as the dialog dispatchers name it. Retry asks for
     * the OTP again.
     */
    static class OtpRetry {
        final RegisterActivityPhaseOne activity;

        OtpRetry(RegisterActivityPhaseOne activity) {
            this.activity = activity;
        }

        /**
         * Goes through callGenerateOTPApi, reusing whatever otp_type was last set.
         */
        public static void retryRequest(OtpRetry listener) {
            listener.activity.callGenerateOTPApi();
        }
    }
}
