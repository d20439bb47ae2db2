package com.ixromex.multiserviceoperator.activity.tracking;

import com.ixromex.multiserviceoperator.common.OnOkListener;
import com.ixromex.multiserviceoperator.dialogs.AlertBottonDialog;
import com.ixromex.multiserviceoperator.dialogs.NoInternetbottomDialog;

/**
 * On OK, type 1 expects a TaxiTrackingSlideListener target and any other type a TaxiTrackingActivity.
 * onRetry ignores type and always casts the target to TaxiTrackingActivity$15$1.
 */
public final class DialogActionListener implements NoInternetbottomDialog.OnNoInternetConnectionListener, OnOkListener, AlertBottonDialog.OnAlertDialogDismissListener {
    // selects which callback this shared listener forwards to
    public final int type;
    public final Object target;

    public DialogActionListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    public final void onOkClick() {
        switch (this.type) {
            case 1:
                TaxiTrackingSlideListener.runOnAction((TaxiTrackingSlideListener) this.target);
                return;
            default:
                TaxiTrackingActivity.finishOnRideCancel((TaxiTrackingActivity) this.target);
                return;
        }
    }

    public final void onRetry() {
        TaxiTrackingActivity$15$1.runOnRetry((TaxiTrackingActivity$15$1) this.target);
    }
}
