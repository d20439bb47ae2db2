/*
 * Has no action code, so each callback always forwards to one fixed static handler: retry to the
 * CallPressTimer$4 handler and OK to the password-change logout. Each casts the single target to
 * its own type, so an instance serves only the callback whose type matches.
 */
package com.ixromex.multiserviceoperator.activity;

import com.ixromex.multiserviceoperator.common.OnOkListener;
import com.ixromex.multiserviceoperator.dialogs.NoInternetbottomDialog;

public final class SettingsOkRetryListener implements NoInternetbottomDialog.OnNoInternetConnectionListener,
        OnOkListener {

    public final Object target;

    public SettingsOkRetryListener(Object target) {
        this.target = target;
    }

    @Override
    public void onRetry() {
        CallPressTimer$4.runOnErrorLambda((CallPressTimer$4) target);
    }

    @Override
    public void onOkClick() {
        SettingsActivity.logoutForPasswordChange((SettingsActivity) target);
    }
}
