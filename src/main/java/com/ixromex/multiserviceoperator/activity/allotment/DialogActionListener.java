/*
 * Answers three dialog events: an alert's OK click, a no-internet retry and a retry dialog's
 * button. Each calls a static method with the stored target. The three methods cast the target to
 * three different classes, so an instance is usable only for the event whose class its target has.
 */
package com.ixromex.multiserviceoperator.activity.allotment;

import com.ixromex.multiserviceoperator.dialogs.AlertBottonDialog;
import com.ixromex.multiserviceoperator.dialogs.NoInternetbottomDialog;
import com.ixromex.multiserviceoperator.dialogs.workConfiguration.BottomRetryDialog;

public final class DialogActionListener implements NoInternetbottomDialog.OnNoInternetConnectionListener, AlertBottonDialog.OnAlertDialogDismissListener, BottomRetryDialog.OnRetryDialogListener {
    /**
     * Must be an AcceptRejectListener for onOkClick, an AllotmentActivity.LaterAcceptRetry for
     * onRetry, or a LeadsAllotmentActivity for onButtonClick.
     */
    public final Object target;

    public DialogActionListener(Object target) {
        this.target = target;
    }

    @Override
    public final void onOkClick() {
        // A non-null target of another class makes this cast throw ClassCastException.
        AcceptRejectListener.finishOnAcceptResult((AcceptRejectListener) this.target);
    }

    @Override
    public final void onRetry() {
        // Requires target to be an AllotmentActivity.LaterAcceptRetry.
        AllotmentActivity.LaterAcceptRetry.retryPartialAccept((AllotmentActivity.LaterAcceptRetry) this.target);
    }

    @Override
    public final void onButtonClick() {
        // Needs a LeadsAllotmentActivity target.
        LeadsAllotmentActivity.runShowRetryDialog((LeadsAllotmentActivity) this.target);
    }
}
