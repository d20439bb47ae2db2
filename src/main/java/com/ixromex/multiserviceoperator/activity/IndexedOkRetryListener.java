/*
 * Lets one object act as both the retry and the OK listener of dialogs, forwarding each to a
 * static handler with the stored target cast to the type that handler takes.
 */
package com.ixromex.multiserviceoperator.activity;

import com.ixromex.multiserviceoperator.common.OnOkListener;
import com.ixromex.multiserviceoperator.dialogs.NoInternetbottomDialog;

public final class IndexedOkRetryListener implements NoInternetbottomDialog.OnNoInternetConnectionListener,
        OnOkListener {

    public final int action;
    public final Object target;

    public IndexedOkRetryListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onRetry() {
        // Action 0 retries the model fetch; any other code retries the profile update.
        switch (this.action) {
            case 0: {
                AddVehicleModelListener.retryModelFetch((AddVehicleModelListener) this.target);
                return;
            }
            default: {
                SettingsProfilePhotoRetry.retryProfileUpdate((SettingsProfilePhotoRetry) this.target);
                return;
            }
        }
    }

    @Override
    public void onOkClick() {
        // The OK path ignores the action code and always expects a RegisterActivityPhaseOne
        // target.
        RegisterActivityPhaseOne.handleRetryDialogOk((RegisterActivityPhaseOne) target);
    }
}
