/*
 * Maps OK and retry dialog callbacks to static handlers, choosing each by the same action code and
 * casting the stored target to the handler's type.
 */
package com.ixromex.multiserviceoperator.activity;

import com.ixromex.multiserviceoperator.common.OnOkListener;
import com.ixromex.multiserviceoperator.dialogs.NoInternetbottomDialog;

public final class OkRetryDispatcher implements OnOkListener,
        NoInternetbottomDialog.OnNoInternetConnectionListener {

    public final int action;
    public final Object target;

    public OkRetryDispatcher(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onOkClick() {
        // Codes 0 and 3 are matched; 1, 2 and every other code fall to the default, so the target
        // must then be a SettingsActivity.
        switch (this.action) {
            case 0: {
                ConfigLoaderActivity.ConfigurationListener.finishOnParseError((ConfigLoaderActivity.ConfigurationListener) this.target);
                return;
            }
            case 3: {
                BaseActivity.clearSessionAndRestart((BaseActivity) this.target);
                return;
            }
            default: {
                SettingsActivity.logoutForEmailChange((SettingsActivity) target);
                return;
            }
        }
    }

    @Override
    public void onRetry() {
        // Only 1 is matched here: action 0 or 3, for example, reaches the default and needs a
        // RegisterActivityPhaseOne.SignUpRetry target.
        switch (this.action) {
            case 1: {
                LoginActivity.LoginRetry.retryLogin((LoginActivity.LoginRetry) target);
                return;
            }
            default: {
                RegisterActivityPhaseOne.SignUpRetry.retryRequest((RegisterActivityPhaseOne.SignUpRetry) target);
                return;
            }
        }
    }
}
