/*
 * Combines a dialog OK listener with a Play services task success listener; the action code picks
 * the OK handler, while the success callback always uses a LoginActivity target.
 */
package com.ixromex.multiserviceoperator.activity;

import android.app.PendingIntent;

import com.ixromex.multiserviceoperator.common.OnOkListener;
import com.ixromex.multiserviceoperator.dialogs.AlertBottonDialog;
import com.google.android.gms.tasks.OnSuccessListener;

public final class OkSuccessDismissListener implements
        OnOkListener,
        OnSuccessListener,
        AlertBottonDialog.OnAlertDialogDismissListener {

    public final int action;
    public final Object target;

    public OkSuccessDismissListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onOkClick() {
        // Codes 0, 1 and 3 are matched; 2 and any other value take the default and cast the target
        // to SettingsActivity.
        switch (this.action) {
            case 0: {
                AddVehicleModelListener.retryConfigurationFetchFromDialog((AddVehicleModelListener) this.target);
                return;
            }
            case 1: {
                ((ConfigLoaderActivity) this.target).finish();
                return;
            }
            case 3: {
                RegisterActivityPhaseOne.handleAlertOk((RegisterActivityPhaseOne) this.target);
                return;
            }
            default: {
                SettingsActivity.runLogout((SettingsActivity) target);
                return;
            }
        }
    }

    @Override
    public void onSuccess(Object o) {
        // The task result is cast to PendingIntent, so this listener fits only a task that yields
        // one.
        LoginActivity.launchPhoneHintIntent((LoginActivity) target, (PendingIntent) o);
    }
}
