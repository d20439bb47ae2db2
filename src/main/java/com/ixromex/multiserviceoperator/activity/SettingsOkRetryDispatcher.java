/*
 * Acts as both the retry and the OK listener for dialogs: retry goes to one of two static handlers
 * by action code, and OK always goes to SettingsActivity.enableDeveloperOptions with the target
 * cast to SettingsActivity.
 */
package com.ixromex.multiserviceoperator.activity;

import com.ixromex.multiserviceoperator.common.OnOkListener;
import com.ixromex.multiserviceoperator.dialogs.NoInternetbottomDialog;

public final class SettingsOkRetryDispatcher implements NoInternetbottomDialog.OnNoInternetConnectionListener,
        OnOkListener {

    public final int action;
    public final Object target;

    public SettingsOkRetryDispatcher(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onRetry() {
        // Action 0 retries the string setting; all other codes retry the OTP request.
        switch (this.action) {
            case 0: {
                ConfigLoaderActivity.StringsListener.retrySetString((ConfigLoaderActivity.StringsListener) target);
                return;
            }
            default: {
                RegisterActivityPhaseOne.OtpRetry.retryRequest((RegisterActivityPhaseOne.OtpRetry) target);
                return;
            }
        }
    }

    @Override
    public void onOkClick() {
        SettingsActivity.enableDeveloperOptions((SettingsActivity) target);
    }
}
