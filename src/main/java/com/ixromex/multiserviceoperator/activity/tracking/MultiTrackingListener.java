/*
 * Forwards callbacks from four dialog listener interfaces to static methods that take the stored
 * owner object, cast to the class each callback expects. The kind value chooses a target only in
 * onOkClick. onRetry and onClick ignore kind. The owner given to the constructor must therefore
 * match the callback this instance is registered for, or that callback throws ClassCastException.
 */
package com.ixromex.multiserviceoperator.activity.tracking;

import com.ixromex.multiserviceoperator.common.OnOkListener;
import com.ixromex.multiserviceoperator.dialogs.AlertBottonDialog;
import com.ixromex.multiserviceoperator.dialogs.NoInternetbottomDialog;
import com.ixromex.multiserviceoperator.dialogs.SignatureInputDialog;

public final class MultiTrackingListener implements OnOkListener, NoInternetbottomDialog.OnNoInternetConnectionListener, AlertBottonDialog.OnAlertDialogDismissListener, SignatureInputDialog.OnOkClick {
    public final int kind;
    public final Object owner;

    @Override
    public final void onOkClick() {
        // Kind 0 goes to TaxiTrackingActivity$12. Every other value, negative ones included,
        // treats the owner as a DriveModeTrackingActivity.
        switch (this.kind) {
            case 0:
                TaxiTrackingActivity$12.onConfirmOk((TaxiTrackingActivity$12) this.owner);
                return;
            default:
                DriveModeTrackingActivity.invokeRefetchRideInfo((DriveModeTrackingActivity) this.owner);
                return;
        }
    }

    @Override
    public final void onRetry() {
        TaxiTrackingActivity$17.onRetryConnection((TaxiTrackingActivity$17) this.owner);
    }

    public MultiTrackingListener(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(String str, String str2, String str3) {
        TaxiTrackingActivity.submitSignature((TaxiTrackingActivity) this.owner, str, str2, str3);
    }
}
