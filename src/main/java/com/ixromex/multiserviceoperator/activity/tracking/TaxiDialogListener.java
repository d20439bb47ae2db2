/*
 * Routes an alert dialog's OK click to one of three hooks selected by type. The target is cast to
 * the class that the chosen hook expects.
 */
package com.ixromex.multiserviceoperator.activity.tracking;

import com.ixromex.multiserviceoperator.common.OnOkListener;
import com.ixromex.multiserviceoperator.dialogs.AlertBottonDialog;

public final class TaxiDialogListener implements OnOkListener, AlertBottonDialog.OnAlertDialogDismissListener {
    public final int type;
    public final Object target;

    public TaxiDialogListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    public final void onOkClick() {
        switch (this.type) {
            case 0:
                TaxiTrackingActivity$12.runOnOk((TaxiTrackingActivity$12) this.target);
                return;
            case 1:
                TaxiTrackingActivity$16.runOnOk((TaxiTrackingActivity$16) this.target);
                return;
            // Every type other than 0 and 1 lands here. For example, type 2 needs a
            // DriveModeTrackingActivity target and calls invokeFetchRideInfo on it.
            default:
                DriveModeTrackingActivity.invokeFetchRideInfo((DriveModeTrackingActivity) this.target);
                return;
        }
    }
}
