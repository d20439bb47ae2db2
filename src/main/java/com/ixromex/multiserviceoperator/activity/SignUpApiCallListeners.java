/*
 * Reacts to the phase-one sign-up request that RegisterActivityPhaseOne.callApiForSignup posts. On
 * success it posts a new-user notification built from the form fields, reads the driver id from
 * the response, opens RegisterActivityPhaseTwo and finishes the current activity. Server
 * rejections for a used email or number clear and highlight that field. Network errors go to the
 * activity's error handler with a retry that posts sign-up again, and progress events lock the
 * form while the request runs.
 */
package com.ixromex.multiserviceoperator.activity;

import android.content.Intent;
import android.view.View;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.models.ModelSignUpPhaseOne;
import com.google.android.material.snackbar.Snackbar;

import com.androidnetworking.error.ANError;

class SignUpApiCallListeners implements OnApiCallListeners {
    final RegisterActivityPhaseOne registerActivity;


    public SignUpApiCallListeners(RegisterActivityPhaseOne registerActivity) {
        this.registerActivity = registerActivity;
    }

    /**
     * Retrying calls callApiForSignup, which re-reads the form and checks the terms checkbox
     * again.
     */
    private void retrySignUp() {
        registerActivity.callApiForSignup();
    }

    @Override
    public void onResultOne(String apiKey, String result) {
        try {
            // The notification is posted before the response is parsed, so it goes out even when
            // parsing below fails.
            registerActivity.getNotificationPoster()
                    .postNewuserSignUpNotification("User Name: " + registerActivity.edtFirstName.getText().toString()
                            + " " + registerActivity.lastNameEdt.getText().toString() + "\n"
                            + "Email: " + registerActivity.emailEdt.getText().toString() + "\n"
                            + "Phone: " + registerActivity.countryCodePicker.getSelectedCountryCodeWithPlus()
                            + " " + registerActivity.phoneEdt.getText().toString());
            ModelSignUpPhaseOne modelSignUpPhaseOne = registerActivity.getGson().fromJson(result, ModelSignUpPhaseOne.class);
            registerActivity.signUpBtn.setVisibility(View.GONE);
            // Only the first entry of the response data supplies DRIVER_ID; finish runs after the
            // new screen starts, so going back does not return to phase one.
            registerActivity.startActivity(new Intent(registerActivity, RegisterActivityPhaseTwo.class)
                    .putExtra("COUNTRY_CODE", "" + registerActivity.countryCodePicker.getSelectedCountryNameCode())
                    .putExtra("DRIVER_ID", "" + modelSignUpPhaseOne.getData().get(0).getDriver_id())
            );
            registerActivity.finish();

        } catch (Exception e) {
            // Any failure in notification, parsing or navigation becomes a snackbar, and the user
            // stays on the form.
            Snackbar.make(((BaseActivity) registerActivity).rootView, "" + e.getMessage(), Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResultZero(String apiKey, String message) {
        Snackbar.make(((BaseActivity) registerActivity).rootView, "" + message, Snackbar.LENGTH_SHORT).show();
        // Only these exact server messages clear and highlight a field; any other message is just
        // shown.
        if (message.equals("This email has already been used")) {
            registerActivity.emailEdt.setText("");
            registerActivity.emailTxt.setTextColor(registerActivity.getColor(R.color.muted_red));
            registerActivity.emailEdt.setBackground(registerActivity.getDrawable(R.drawable.red_rounded_corner_outline));
        } else if (message.equals("This number has already been used")) {
            registerActivity.phoneEdt.setText("");
            registerActivity.phoneTxt.setTextColor(registerActivity.getColor(R.color.muted_red));
            registerActivity.phoneEdt.setBackground(registerActivity.getDrawable(R.drawable.red_rounded_corner_outline));
        }

    }

    @Override
    public void onApiParseException(String apiKey, String error) {
        Snackbar.make(((BaseActivity) registerActivity).rootView, "" + error, Snackbar.LENGTH_SHORT).show();

    }

    @Override
    public void onError(String apiKey, ANError error) {
        registerActivity.handleApiErroCode(error, () -> retrySignUp());
    }


    @Override
    public void onProgress(String apiKey, String progressState) {
        // While the request runs, the button is hidden and the listed inputs are disabled so the
        // form cannot change mid-request; any other state restores them.
        if ((ApiListenerKeys.ON_START + "").equals("" + progressState)) {
            registerActivity.signUpBtn.setVisibility(View.GONE);
            registerActivity.spinKit.setVisibility(View.VISIBLE);
            registerActivity.edtFirstName.setEnabled(false);
            registerActivity.lastNameEdt.setEnabled(false);
            registerActivity.emailEdt.setEnabled(false);
            registerActivity.phoneEdt.setEnabled(false);
            registerActivity.passwordEdt.setEnabled(false);
            registerActivity.countryCodePicker.setEnabled(false);
        } else {
            registerActivity.signUpBtn.setVisibility(View.VISIBLE);
            registerActivity.spinKit.setVisibility(View.GONE);
            registerActivity.edtFirstName.setEnabled(true);
            registerActivity.lastNameEdt.setEnabled(true);
            registerActivity.emailEdt.setEnabled(true);
            registerActivity.phoneEdt.setEnabled(true);
            registerActivity.passwordEdt.setEnabled(true);
            registerActivity.countryCodePicker.setEnabled(true);
        }
    }

    /**
     * Static entry point that runs the same sign-up retry that the error handler uses.
     */
    public static void retryFetchSignup(SignUpApiCallListeners listeners) {
        listeners.retrySignUp();
    }
}
