package com.ixromex.multiserviceoperator.activity.tracking;

import com.ixromex.multiserviceoperator.common.OnOkListener;
import com.ixromex.multiserviceoperator.dialogs.AlertBottonDialog;
import com.ixromex.multiserviceoperator.dialogs.NoInternetbottomDialog;

/**
 * On OK, type 0 expects a TaxiTrackingActivity$15$1 target and any other type a
 * TaxiTrackingActivity. onRetry ignores type and expects a TaxiTrackingArriveListener, which is what
 * TaxiTrackingArriveListener.onError passes.
 */
public final class TaskDialogListener implements OnOkListener, NoInternetbottomDialog.OnNoInternetConnectionListener, AlertBottonDialog.OnAlertDialogDismissListener {
    public final int type;
    public final Object target;

    public TaskDialogListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    public final void onOkClick() {
        switch (this.type) {
            case 0:
                TaxiTrackingActivity$15$1.runOnOk((TaxiTrackingActivity$15$1) this.target);
                return;
            default:
                TaxiTrackingActivity.finishOnTripCancelled((TaxiTrackingActivity) this.target);
                return;
        }
    }

    public final void onRetry() {
        TaxiTrackingArriveListener.runOnError((TaxiTrackingArriveListener) this.target);
    }
}
