/*
 * Handles the response to the OTP request that RegisterActivityPhaseOne.callGenerateOTPApi posts.
 * A successful response is parsed for the OTP, which is stored in the activity's static
 * Otp_To_Verify. OTPVerifierActivity is then started with request code 1, so the activity's
 * onActivityResult can go on to sign-up. Failures show up as a snackbar, a toast, or the
 * activity's error handling, which gets a retry that re-sends the OTP request. Progress events
 * show and hide the activity's spinner.
 */
package com.ixromex.multiserviceoperator.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.ixromex.multiserviceoperator.utils.ToastHelper;

import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.models.ModelOTPVerifier;

import com.androidnetworking.error.ANError;

class OtpApiCallListeners implements OnApiCallListeners {
    final RegisterActivityPhaseOne registerActivity;

    public OtpApiCallListeners(RegisterActivityPhaseOne registerActivity) {
        this.registerActivity = registerActivity;
    }

    /**
     * Goes back through callGenerateOTPApi, so the terms checkbox gate and the current field
     * values apply again on every retry.
     */
    private void retryOtp() {
        registerActivity.callGenerateOTPApi();
    }

    @Override
    public void onResultOne(String apiKey, String result) {
        // Parses the response into ModelOTPVerifier and keeps its OTP in the activity's static
        // field; nothing here catches an exception, so a parse failure stops before any screen
        // opens.
        RegisterActivityPhaseOne.Otp_To_Verify = ((ModelOTPVerifier) ByteArrayCallbackHandler.fetchWithPrefix("", result, registerActivity.getGson(), ModelOTPVerifier.class)).getData().getOtp();

        // Only phone-only verification launches the verifier from this branch. When isAcceptZero
        // is false the number is sent with its leading zeros stripped, so 00123 becomes 123.
        if (registerActivity.configurationManager.isPhoneVerifyRequireonSignup() && !registerActivity.configurationManager.isEmailVerifyRequireonSignup()) {
            if (!registerActivity.getConfigurationManager().isAcceptZero())
                registerActivity.startActivityForResult(new Intent(registerActivity, OTPVerifierActivity.class)
                        .putExtra("PHONE", "" + RegisterActivityPhaseOne.removeZeros(registerActivity.phoneEdt.getText().toString()))
                        .putExtra("COUNTRY", "" + registerActivity.countryCodePicker.getSelectedCountryNameCode())
                        .putExtra("OTP_TYPE", "1"), 1);
            else
                registerActivity.startActivityForResult(new Intent(registerActivity, OTPVerifierActivity.class)
                        .putExtra("PHONE", "" + registerActivity.phoneEdt.getText().toString())
                        .putExtra("COUNTRY", "" + registerActivity.countryCodePicker.getSelectedCountryNameCode())
                        .putExtra("OTP_TYPE", "1"), 1);
        }
        // For email-only verification the email text travels under the PHONE extra; when both
        // flags are set, or neither is, no verifier is started.
        if (!registerActivity.configurationManager.isPhoneVerifyRequireonSignup() && registerActivity.configurationManager.isEmailVerifyRequireonSignup()) {

            registerActivity.startActivityForResult(new Intent(registerActivity, OTPVerifierActivity.class)
                    .putExtra("PHONE", "" + registerActivity.emailEdt.getText().toString())
                    .putExtra("COUNTRY", "" + registerActivity.countryCodePicker.getSelectedCountryNameCode())
                    .putExtra("OTP_TYPE", "1"), 1);
        }

    }

    @Override
    public void onResultZero(String apiKey, String message) {
        registerActivity.showSnackbar(message);
    }

    @Override
    public void onApiParseException(String apiKey, String error) {
        ToastHelper.show(registerActivity, "" + error, Toast.LENGTH_SHORT);
    }

    @Override
    public void onError(String apiKey, ANError error) {
        // The retry callback given to the activity's error handler requests the OTP again.
        registerActivity.handleApiErroCode(error, () -> retryOtp());
    }

    @Override
    public void onProgress(String apiKey, String progressState) {
        // Both sides are turned into strings so the key compares by text; any state other than
        // ON_START hides the spinner.
        if ((ApiListenerKeys.ON_START + "").equals("" + progressState)) {
            registerActivity.spinKit.setVisibility(View.VISIBLE);
        } else {
            registerActivity.spinKit.setVisibility(View.GONE);
        }
    }

}
