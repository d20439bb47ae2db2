/*
 * Receives the OTP endpoint's callbacks for OTPVerifierActivity and updates its views directly.
 * While a request runs, the send button gives way to a spinner. On success, the reply is parsed
 * into ModelOTPVerifier, its code is stored in RegisterActivityPhaseOne.Otp_To_Verify and OTP
 * entry appears; an auto-fill reply schedules AutoFillTimerTask to complete the flow. A zero
 * result clears both inputs and shows the message.
 */
package com.ixromex.multiserviceoperator.activity;

import android.view.View;
import android.widget.Toast;

import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.models.ModelOTPVerifier;

import java.util.Timer;

class OtpApiListener implements OnApiCallListeners {
    final OTPVerifierActivity activity;

    public OtpApiListener(OTPVerifierActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(String key, String type) {

        // ON_START hides the send button behind the spinner. Any other progress type restores
        // both.
        if ((new StringBuilder("")).append(ApiListenerKeys.ON_START).toString().equals(type)) {
            activity.optBtn.setVisibility(View.GONE);
            activity.spinKit.setVisibility(View.VISIBLE);
        } else {
            activity.optBtn.setVisibility(View.VISIBLE);
            activity.spinKit.setVisibility(View.GONE);

        }

    }

    @Override
    public void onError(String key, com.androidnetworking.error.ANError apiError) {
        // The activity's error handler gets a retry action that calls callGenerateOTPApi again.
        activity.handleApiErroCode(apiError, () -> activity.callGenerateOTPApi());
    }

    @Override
    public void onApiParseException(String key, String pojoType) {

        Toast.makeText(activity, "" + pojoType, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResultZero(String key, String message) {
        // Both inputs are cleared so the identifier has to be entered again before another
        // request.
        activity.phoneEdt.setText("");
        activity.emialEdt.setText("");
        activity.showSnackbar(message);
    }

    @Override
    public void onResultOne(String key, String json) {

        activity.phoneTxt.setVisibility(View.GONE);
        activity.emailTxt.setVisibility(View.GONE);
        activity.phoneLayout.setVisibility(View.GONE);
        activity.emialEdt.setVisibility(View.GONE);
        activity.otpEdt.setVisibility(View.VISIBLE);
        activity.otpTxt.setVisibility(View.VISIBLE);
        activity.optBtn.setVisibility(View.GONE);
        activity.verifyBtn.setVisibility(View.VISIBLE);
        activity.resendBtn.setVisibility(View.VISIBLE);

        ModelOTPVerifier modelOTPVerifier = activity.getGson().fromJson("" + json, ModelOTPVerifier.class);
        // Stored statically so onverifyButtonClick can compare the typed code with it.
        RegisterActivityPhaseOne.Otp_To_Verify = modelOTPVerifier.getData().getOtp();

        // Auto-fill puts the code in the field and hides verify and resend. After _splashTime,
        // 2000 ms by default, AutoFillTimerTask completes the flow on the timer's own thread.
        if (modelOTPVerifier.getData().isAuto_fill()) {
            activity.otpEdt.setText(modelOTPVerifier.getData().getOtp());
            activity.verifyBtn.setVisibility(View.GONE);
            activity.resendBtn.setVisibility(View.GONE);
            activity.spinKit.setVisibility(View.VISIBLE);
            (new Timer()).schedule(new AutoFillTimerTask(this), activity._splashTime);
        } else activity.otpEdt.setText("");
    }

    /**
     * Static helper that repeats the code request for the listener's activity.
     */
    public static void retryGenerateOtp(OtpApiListener listener) {
        listener.activity.callGenerateOTPApi();
    }
}
