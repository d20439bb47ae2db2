/*
 * Acts as both a no-internet retry listener and an OK listener around an untyped target. OK always
 * logs out through SettingsActivity, whatever routeId holds. Retry regenerates the OTP for route 0
 * and fetches signup again for any other route.
 */
package com.ixromex.multiserviceoperator.activity;

import com.ixromex.multiserviceoperator.common.OnOkListener;
import com.ixromex.multiserviceoperator.dialogs.NoInternetbottomDialog;

public final class NoInternetActionRouter implements NoInternetbottomDialog.OnNoInternetConnectionListener,
        OnOkListener {
    public final int routeId;
    /**
     * Its runtime type must match the callback that fires: SettingsActivity for OK, OtpApiListener
     * or SignUpApiCallListeners for retry; otherwise the cast throws.
     */
    public final Object target;

    public NoInternetActionRouter(Object target, int id) {
        this.routeId = id;
        this.target = target;
    }

    @Override
    public final void onOkClick() {
        SettingsActivity.logoutForPhoneChange((SettingsActivity)this.target);
    }

    @Override
    public final void onRetry() {
        switch (this.routeId) {
            case 0: {
                OtpApiListener.retryGenerateOtp((OtpApiListener)this.target);
                return;
            }
            default: {
                SignUpApiCallListeners.retryFetchSignup((SignUpApiCallListeners)this.target);
                return;
            }
        }
    }
}
