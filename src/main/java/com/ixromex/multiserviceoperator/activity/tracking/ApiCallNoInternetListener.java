/*
 * Connects a no-internet dialog to an API-call listener. OK forwards to TaxiTrackingActivity$16's
 * result hook and retry to TaxiTrackingActivity$11's retry hook, each casting the single stored
 * listener.
 */
package com.ixromex.multiserviceoperator.activity.tracking;

import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.common.OnOkListener;
import com.ixromex.multiserviceoperator.dialogs.NoInternetbottomDialog;

public final class ApiCallNoInternetListener implements NoInternetbottomDialog.OnNoInternetConnectionListener, OnOkListener {
    public final OnApiCallListeners listeners;

    public ApiCallNoInternetListener(OnApiCallListeners onApiCallListeners) {
        this.listeners = onApiCallListeners;
    }

    public final void onOkClick() {
        // The stored listener must be an instance of the class cast here, or the click throws
        // ClassCastException.
        TaxiTrackingActivity$16.runOnResultOk((TaxiTrackingActivity$16) this.listeners);
    }

    public final void onRetry() {
        TaxiTrackingActivity$11.runOnRetry((TaxiTrackingActivity$11) this.listeners);
    }
}
