/*
 * Sends an OK click to AllotmentActivity.finishAfterExpiry and a no-internet retry to
 * CancelReasonsListener.retryCancelReasons. Each casts the one stored target to the class that
 * handler needs.
 */
package com.ixromex.multiserviceoperator.activity.allotment;

import com.ixromex.multiserviceoperator.common.OnOkListener;
import com.ixromex.multiserviceoperator.dialogs.NoInternetbottomDialog;

public final class DialogOkRetryListener implements NoInternetbottomDialog.OnNoInternetConnectionListener, OnOkListener {
    /**
     * Any type is accepted here; a mismatch surfaces only as a ClassCastException when a callback
     * fires.
     */
    public final Object target;

    public DialogOkRetryListener(Object target) {
        this.target = target;
    }

    @Override
    public final void onOkClick() {
        AllotmentActivity.finishAfterExpiry((AllotmentActivity) this.target);
    }

    @Override
    public final void onRetry() {
        CancelReasonsListener.retryCancelReasons((CancelReasonsListener) this.target);
    }
}
