/*
 * Forwards three unrelated callbacks (a dialog retry, an entered OTP string and an activity
 * result) to static handlers on different screens, each casting the single target to its own type.
 */
package com.ixromex.multiserviceoperator.activity;

import com.ixromex.multiserviceoperator.dialogs.BottomInputDialog;
import com.ixromex.multiserviceoperator.dialogs.NoInternetbottomDialog;

public final class OtpInputListener implements NoInternetbottomDialog.OnNoInternetConnectionListener,
        BottomInputDialog.OnBottomOtpInputDialogeListener,
        androidx.activity.result.ActivityResultCallback {

    public final Object target;

    public OtpInputListener(Object target) {
        this.target = target;
    }

    @Override
    public void onRetry() {
        DocumentListActivity.ProceedListener.invokeRetryProceed((DocumentListActivity.ProceedListener) target);
    }

    @Override
    public void onOkClick(String s) {
        // The entered string is passed on unchanged.
        AddVehicleActivity.submitOtp((AddVehicleActivity) target, s);
    }

    @Override
    public void onActivityResult(Object o) {
        // The result object is cast to ActivityResult, which matches launchers whose contract
        // yields an ActivityResult.
        OTPVerifierActivity.handleConsentResult((OTPVerifierActivity) target, (androidx.activity.result.ActivityResult) o);
    }
}
