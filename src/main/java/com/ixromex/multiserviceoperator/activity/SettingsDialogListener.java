/*
 * Routes dialog retry and OK callbacks to static handlers; the action code selects among three
 * retry targets, while the OK path always hands a SettingsActivity to its share handler.
 */
package com.ixromex.multiserviceoperator.activity;

import com.ixromex.multiserviceoperator.dialogs.AlertBottonDialog;
import com.ixromex.multiserviceoperator.dialogs.NoInternetbottomDialog;

public final class SettingsDialogListener implements NoInternetbottomDialog.OnNoInternetConnectionListener,
        AlertBottonDialog.OnAlertDialogDismissListener {

    public final int action;
    public final Object target;

    public SettingsDialogListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onRetry() {
        // Codes 0 and 1 pick the configuration retries; 2 and every other code retry the SOS
        // registration.
        switch (this.action) {
            case 0: {
                ConfigLoaderActivity.ConfigurationListener.refetchConfiguration((ConfigLoaderActivity.ConfigurationListener) this.target);
                return;
            }
            case 1: {
                LoginActivity.ConfigurationRetry.retryConfiguration((LoginActivity.ConfigurationRetry) this.target);
                return;
            }
            default: {
                SosRegistarationActivity.RegistrationListener.retryRegistration((SosRegistarationActivity.RegistrationListener) this.target);
                return;
            }
        }
    }

    @Override
    public void onOkClick() {
        // Ignores the action code; a target that is not a SettingsActivity throws
        // ClassCastException here.
        SettingsActivity.shareSecretCredentials((SettingsActivity) target);
    }
}
