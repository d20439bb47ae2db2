/*
 * Bridges a no-internet dialog to an API-call listener. OK forwards to a static hook on
 * TaxiTrackingActivity$11 and retry to one on TaxiTrackingActivity$15$2, and both paths cast the
 * same stored listener.
 */
package com.ixromex.multiserviceoperator.activity.tracking;

import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.common.OnOkListener;
import com.ixromex.multiserviceoperator.dialogs.NoInternetbottomDialog;

public final class ApiCallDialogListener implements OnOkListener, NoInternetbottomDialog.OnNoInternetConnectionListener {
    public final OnApiCallListeners listeners;

    public ApiCallDialogListener(OnApiCallListeners onApiCallListeners) {
        this.listeners = onApiCallListeners;
    }

    public final void onOkClick() {
        // The listener's runtime class must match the class cast on the path used; otherwise this
        // throws ClassCastException.
        TaxiTrackingActivity$11.runOnOk((TaxiTrackingActivity$11) this.listeners);
    }

    public final void onRetry() {
        TaxiTrackingActivity$15$2.runOnRetry((TaxiTrackingActivity$15$2) this.listeners);
    }
}
