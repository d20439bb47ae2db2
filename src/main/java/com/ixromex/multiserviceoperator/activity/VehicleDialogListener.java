/*
 * Implements retry, vehicle-details success and OK callbacks on one object, forwarding each to a
 * static screen handler with the stored target cast to that handler's type.
 */
package com.ixromex.multiserviceoperator.activity;

import com.ixromex.multiserviceoperator.common.OnOkListener;
import com.ixromex.multiserviceoperator.dialogs.AlertBottonDialog;
import com.ixromex.multiserviceoperator.dialogs.BottomAddVehicleFromCodeDialog;
import com.ixromex.multiserviceoperator.dialogs.NoInternetbottomDialog;
import com.ixromex.multiserviceoperator.models.ModelVehicleDetails;

/**
 * action matters only for onOkClick. onRetry always casts target to DocumentListActivity.DocumentListListener, and
 * onSuccess always casts it to AddVehicleActivity.
 */
public final class VehicleDialogListener implements NoInternetbottomDialog.OnNoInternetConnectionListener,
        BottomAddVehicleFromCodeDialog.OnBottomAddVehicleFromCodeDialogListener,
        AlertBottonDialog.OnAlertDialogDismissListener,
        OnOkListener {

    /**
     * Together with target, chooses the OK handler: 2 opens the main activity, 3 goes to the
     * phase-three registration finish handler, and anything else goes to the settings auth-key
     * share.
     */
    public final int action;
    public final Object target;

    public VehicleDialogListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onRetry() {
        DocumentListActivity.DocumentListListener.invokeRetryFetch((DocumentListActivity.DocumentListListener) target);
    }

    @Override
    public void onSuccess(ModelVehicleDetails modelVehicleDetails) {
        // The vehicle details from the add-from-code dialog are handed over unchanged with the
        // AddVehicleActivity target.
        AddVehicleActivity.showVehicleDetails((AddVehicleActivity) target, modelVehicleDetails);
    }

    @Override
    public void onOkClick() {
        // Codes 0 and 1 are not matched, so like any other unlisted value they reach the default
        // and need a SettingsActivity target.
        switch (this.action) {
            case 2: {
                BaseActivity.openMainActivity((BaseActivity) target);
                return;
            }
            case 3: {
                RegisterActivityPhaseThree.finishOnCreate((RegisterActivityPhaseThree) target);
                return;
            }
            default: {
                SettingsActivity.shareAuthKey((SettingsActivity) target);
                return;
            }
        }
    }
}
