/*
 * Lets the user set a new password and sends it to the update endpoint. Each of the two masked
 * fields has a pair of show/hide icons that swap places and toggle masking. The submit handler
 * validates both fields, checks that they match and posts the request with onApiCallListeners as
 * its callback. The listener then drives the UI: a start status swaps the button for a spinner, a
 * result-one response replaces the form with a success header and an OK button, and other outcomes
 * show a snackbar. Views are bound by ButterKnife in onCreate, so every handler depends on that
 * binding having run.
 */
package com.ixromex.multiserviceoperator.activity;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.core.content.ContextCompat;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;

import java.util.HashMap;

import com.androidnetworking.error.ANError;

public class UpdatePasswordActivity extends BaseActivity {

    @BindView(R.id.ll_back_signup)
    LinearLayout llBackSignup;
    @BindView(R.id.update_password_txt)
    TextView updatePasswordTxt;
    @BindView(R.id.update_password_edt)
    TextInputEditText updatePasswordEdt;
    @BindView(R.id.confirm_password_txt)
    TextView confirmPasswordTxt;
    @BindView(R.id.confirm_password_edt)
    TextInputEditText confirmPasswordEdt;
    @BindView(R.id.spin_kit)
    SpinKitView spinKit;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.update_password_button)
    Button updatePasswordButton;
    @BindView(R.id.passwordshow_update)
    ImageView passwordshow_update;
    @BindView(R.id.passwordhide_update)
    ImageView passwordhide_update;
    @BindView(R.id.passwordshow_confirmupdate)
    ImageView passwordshow_confirmupdate;
    @BindView(R.id.passwordhide_confirmupdate)
    ImageView passwordhide_confirmupdate;
    @BindView(R.id.header_text)
    TextView headerText;
    @BindView(R.id.password_layout)
    LinearLayout passwordLayout;
    @BindView(R.id.confirm_password_layout)
    LinearLayout confirmPasswordLayout;
    @BindView(R.id.ok_button)
    Button okButton;


    /**
     * Callback handed to apiManager.postRequest in onUpdatePasswordClick. It shows either the raw
     * response text or the error body in a snackbar anchored on rootView.
     */
    OnApiCallListeners onApiCallListeners = new OnApiCallListeners() {
        @Override
        public void onApiParseException(String apiTag, String json) {
            EditTextLengthHelper.showSnackbar("", json, rootView, -1);
        }

        @Override
        public void onError(String apiTag, ANError error) {
            Snackbar.make(rootView, "" + error.getErrorBody(), Snackbar.LENGTH_SHORT).show();
        }

        @Override
        public void onProgress(String apiTag, String status) {
            // The status is compared as a string against ON_START. A start hides the submit button
            // behind the spinner so the request cannot be resent while it runs. Any other status
            // restores the button.
            if ((new StringBuilder("").append(ApiListenerKeys.ON_START)).toString().equals(status)) {
                spinKit.setVisibility(View.VISIBLE);
                updatePasswordButton.setVisibility(View.GONE);
            } else {
                spinKit.setVisibility(View.GONE);
                updatePasswordButton.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onResultOne(String apiTag, String json) {


            // Success switches the screen to a done state: the labels, input layouts and submit
            // button are hidden, and only the OK button stays to close the activity.
            headerText.setText("" + getString(R.string.password_updated));
            updatePasswordTxt.setVisibility(View.GONE);
            confirmPasswordTxt.setVisibility(View.GONE);
            passwordLayout.setVisibility(View.GONE);
            confirmPasswordLayout.setVisibility(View.GONE);
            updatePasswordButton.setVisibility(View.GONE);
            okButton.setVisibility(View.VISIBLE);


        }

        @Override
        public void onResultZero(String apiTag, String json) {

            // A result-zero response is not treated as success, so the form stays visible and the
            // response text is shown so the user can retry.
            EditTextLengthHelper.showSnackbar( "", json, rootView, -1);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_password);
        // Binding must follow setContentView, because ButterKnife looks the views up in the
        // inflated layout; every field below is null until then.
        ButterKnife.bind(this);
        attachRootView(rootView);


        // Each field has a hide icon and a show icon, and exactly one is visible at a time.
        // Tapping the hide icon unmasks the text with HideReturnsTransformationMethod. Tapping the
        // show icon masks it again with PasswordTransformationMethod.
        passwordhide_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                passwordshow_update.setVisibility(View.VISIBLE);
                passwordhide_update.setVisibility(View.GONE);
                updatePasswordEdt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
        });

        passwordshow_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                passwordhide_update.setVisibility(View.VISIBLE);
                passwordshow_update.setVisibility(View.GONE);
                updatePasswordEdt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });
        // Same toggle pair as above, applied to the confirm field.
        passwordhide_confirmupdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                passwordshow_confirmupdate.setVisibility(View.VISIBLE);
                passwordhide_confirmupdate.setVisibility(View.GONE);
                confirmPasswordEdt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
        });

        passwordshow_confirmupdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                passwordhide_confirmupdate.setVisibility(View.VISIBLE);
                passwordshow_confirmupdate.setVisibility(View.GONE);
                confirmPasswordEdt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });

    }


    /**
     * Recolours each field's label and outline and returns true only when both fields hold at
     * least 6 characters. Non-empty fields are first painted grey, then the later checks repaint
     * them red and force false. Example: lengths 4 and 8 give grey then red for the first field,
     * grey for the second, result false.
     */
    private boolean validateFields() {

        boolean isValidate = false;


        if (!(EditTextLengthHelper.getLength(updatePasswordEdt) == 0)) {

            updatePasswordTxt.setTextColor(ContextCompat.getColor(UpdatePasswordActivity.this, R.color.muted_dark_grey));
            passwordLayout.setBackground(ContextCompat.getDrawable(UpdatePasswordActivity.this, R.drawable.grey_round_corner_outline));
            // isValidate is still false at this point, so this sets it to true.
            isValidate = !isValidate;
        }
        if (!(EditTextLengthHelper.getLength(confirmPasswordEdt) == 0)) {

            confirmPasswordTxt.setTextColor(ContextCompat.getColor(UpdatePasswordActivity.this, R.color.muted_dark_grey));
            confirmPasswordLayout.setBackground(ContextCompat.getDrawable(UpdatePasswordActivity.this, R.drawable.grey_round_corner_outline));
            isValidate=true;
        }

        if ((EditTextLengthHelper.getLength(updatePasswordEdt) == 0)) {

            updatePasswordTxt.setTextColor(ContextCompat.getColor(UpdatePasswordActivity.this, R.color.muted_red));
            passwordLayout.setBackground(ContextCompat.getDrawable(UpdatePasswordActivity.this, R.drawable.red_rounded_corner_outline));
            isValidate=false;

        }

        // This also catches an empty field, so the empty check above only repeats the red styling.
        if ((EditTextLengthHelper.getLength(updatePasswordEdt) < 6)) {

            updatePasswordTxt.setTextColor(ContextCompat.getColor(UpdatePasswordActivity.this, R.color.muted_red));
            passwordLayout.setBackground(ContextCompat.getDrawable(UpdatePasswordActivity.this, R.drawable.red_rounded_corner_outline));
            isValidate=false;

        }

        if ((EditTextLengthHelper.getLength(confirmPasswordEdt) == 0)) {

            confirmPasswordTxt.setTextColor(ContextCompat.getColor(UpdatePasswordActivity.this, R.color.muted_red));
            confirmPasswordLayout.setBackground(ContextCompat.getDrawable(UpdatePasswordActivity.this, R.drawable.red_rounded_corner_outline));
            isValidate=false;

        }
        if ((EditTextLengthHelper.getLength(confirmPasswordEdt) < 6)) {

            confirmPasswordTxt.setTextColor(ContextCompat.getColor(UpdatePasswordActivity.this, R.color.muted_red));
            confirmPasswordLayout.setBackground(ContextCompat.getDrawable(UpdatePasswordActivity.this, R.drawable.red_rounded_corner_outline));
            isValidate=false;
        }


        // This checks length only; whether the two texts match is decided by the caller.
        return isValidate;

    }

    /**
     * Handles a tap on the submit button: hides the keyboard, validates, then either sends the
     * request or picks a snackbar message to explain why nothing was sent.
     */
    public void onUpdatePasswordClick(View view) {
        hidekeyBoard();

        if (validateFields()) {

            try {
                // Two fields that both pass validation can still differ, so equality is checked
                // here before anything is sent.
                if (updatePasswordEdt.getText().toString().equals("" + confirmPasswordEdt.getText().toString())) {
                    HashMap hashMap = new HashMap();
                    hashMap.put("password", "" + confirmPasswordEdt.getText().toString());
                    // The "for" value follows the configuration: PHONE when phone login is
                    // available, otherwise EMAIL.
                    hashMap.put("for", configurationManager.isPhoneLoginAvailable() ? "PHONE" : "EMAIL");
                    // The account value comes from the launching intent's "value" extra. If there
                    // are no extras, the resulting exception is caught below and its message
                    // shown.
                    hashMap.put("phone",""+getIntent().getExtras().getString("value"));
                    apiManager.postRequest(UpdatePasswordActivity.this, EndPoints.UpdatePassword, onApiCallListeners, hashMap);
                } else {
                    // -1 is Snackbar.LENGTH_SHORT.
                    Snackbar.make(rootView,""+getString(R.string.password_does_not_matches),-1).show();
                }
            } catch (Exception e) {
                Snackbar.make(rootView,""+ e.getMessage(),-1).show();
            }

        } else {
            // Validation failed. With both fields non-empty, a mismatch is reported first and then
            // a short length. If either field is empty, a required-field message is shown instead.
            if((EditTextLengthHelper.getLength(updatePasswordEdt) != 0) && (EditTextLengthHelper.getLength(confirmPasswordEdt) != 0)){
                if (!updatePasswordEdt.getText().toString().equals(confirmPasswordEdt.getText().toString())) {
                    Snackbar.make(rootView, getResources().getString(R.string.password_not_match), Snackbar.LENGTH_SHORT).show();

                }
                else if (EditTextLengthHelper.getLength(updatePasswordEdt) <6){
                    Snackbar.make(rootView, getResources().getString(R.string.password_minimum_6_or_8), Snackbar.LENGTH_SHORT).show();
                }
                else if(EditTextLengthHelper.getLength(updatePasswordEdt) >6){
                    Snackbar.make(rootView, rootView.getResources().getText(R.string.pass_max_15), Snackbar.LENGTH_SHORT).show();

                }
                else {
                    Snackbar.make(rootView, "" + getString(R.string.required_field_missing), Snackbar.LENGTH_SHORT).show();
                }

            }


            else
            {
                Snackbar.make(rootView, "" + getString(R.string.required_field_missing), Snackbar.LENGTH_SHORT).show();

        }
        }
    }
    /**
     * Closes the screen without sending anything.
     */
    public void onbackButtonCick(View view){
        finish();
    }

    /**
     * Closes the screen after the success state has been shown.
     */
    public void okOkButtonClicked(View view){
        finish();
    }
}
