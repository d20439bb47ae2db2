/*
 * One object answers three dialog callback interfaces by forwarding each callback to a static
 * method, casting the single target to the type that method takes.
 */
package com.ixromex.multiserviceoperator.activity;

import com.ixromex.multiserviceoperator.dialogs.LocationConsentDialog;
import com.ixromex.multiserviceoperator.dialogs.NoInternetbottomDialog;
import com.ixromex.multiserviceoperator.dialogs.editaccount.BankDetailsBotomDialog;

public final class ActivityDialogCallbacks implements NoInternetbottomDialog.OnNoInternetConnectionListener,
        LocationConsentDialog.OnOkClickListener,
        BankDetailsBotomDialog.OnbankDetails {

    /**
     * Typed as Object because each callback casts it differently, so an instance works only for
     * the callbacks whose cast matches what was passed in; the others throw ClassCastException.
     */
    public final Object target;

    public ActivityDialogCallbacks(Object target) {
        this.target = target;
    }

    @Override
    public void onClick() {
        BaseActivity.requestLocationPermission((BaseActivity) target);
    }

    @Override
    public void onRetry() {
        RegisterActivityPhaseThree.WorkModeRetry.retryWorkModeSetter((RegisterActivityPhaseThree.WorkModeRetry) target);
    }

    @Override
    public void onSave(int bankDetails, String s) {
        SettingsActivity.showBankDetailsMessage((SettingsActivity) target, bankDetails, s);
    }
}
