/*
 * Handles no-internet and alert dialogs for tracking screens. OK ignores type and always finishes
 * a DriveModeTrackingActivity target, while retry uses type to choose the class the target is cast
 * to.
 */
package com.ixromex.multiserviceoperator.activity.tracking;

import com.ixromex.multiserviceoperator.dialogs.AlertBottonDialog;
import com.ixromex.multiserviceoperator.dialogs.NoInternetbottomDialog;

public final class DriveModeDialogListener implements NoInternetbottomDialog.OnNoInternetConnectionListener, AlertBottonDialog.OnAlertDialogDismissListener {
    public final int type;
    public final Object target;

    public DriveModeDialogListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    public final void onOkClick() {
        DriveModeTrackingActivity.invokeFinishActivity((DriveModeTrackingActivity) this.target);
    }

    public final void onRetry() {
        switch (this.type) {
            // Only type 0 goes here; every other value, not just 1, falls through to
            // TaxiTrackingActivity$16.
            case 0:
                TaxiTrackingActivity$12.runOnRetry((TaxiTrackingActivity$12) this.target);
                return;
            default:
                TaxiTrackingActivity$16.runOnRetry((TaxiTrackingActivity$16) this.target);
                return;
        }
    }
}
