/*
 * Lets one listener object serve several dialogs. The constructor stores an untyped target and a
 * selector, and each dialog callback casts the target by that selector before forwarding to a
 * static hook on it.
 */
package com.ixromex.multiserviceoperator.activity.tracking;

import com.ixromex.multiserviceoperator.common.OnOkListener;
import com.ixromex.multiserviceoperator.dialogs.NoInternetbottomDialog;

/**
 * OK and retry branch on different type values. OK: type 2 expects TaxiTrackingActivity$18, others
 * a TaxiTrackingActivity, which is finished. Retry: type 0 expects DriveModeCancelReasonsRetry,
 * others TaxiTrackingActivity$13$1.
 */
public final class ActivityDialogListener implements NoInternetbottomDialog.OnNoInternetConnectionListener, OnOkListener {
    /**
     * Fixed at construction and must match the target's runtime class; a mismatch makes the cast
     * below throw ClassCastException.
     */
    public final int type;
    public final Object target;

    public ActivityDialogListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    public final void onOkClick() {
        switch (this.type) {
            case 2:
                TaxiTrackingActivity$18.runOnOk((TaxiTrackingActivity$18) this.target);
                return;
            default:
                ((TaxiTrackingActivity) this.target).finish();
                return;
        }
    }

    public final void onRetry() {
        switch (this.type) {
            case 0:
                DriveModeCancelReasonsRetry.invokeFetchCancelReasons((DriveModeCancelReasonsRetry) this.target);
                return;
            default:
                TaxiTrackingActivity$13$1.runOnRetry((TaxiTrackingActivity$13$1) this.target);
                return;
        }
    }
}
