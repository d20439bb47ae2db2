/*
 * Routes a no-internet dialog's buttons to API-call handlers. OK goes to a static hook on
 * TaxiTrackingActivity$14 and retry to one on TaxiTrackingActivity$19, both receiving the one
 * stored listener.
 */
package com.ixromex.multiserviceoperator.activity.tracking;

import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.common.OnOkListener;
import com.ixromex.multiserviceoperator.dialogs.NoInternetbottomDialog;

public final class ApiCallOkRetryListener implements OnOkListener, NoInternetbottomDialog.OnNoInternetConnectionListener {
    public final OnApiCallListeners listeners;

    public ApiCallOkRetryListener(OnApiCallListeners onApiCallListeners) {
        this.listeners = onApiCallListeners;
    }

    public final void onOkClick() {
        // This path works only if the stored listener really is a TaxiTrackingActivity$14;
        // otherwise the cast throws.
        TaxiTrackingActivity$14.runOnOk((TaxiTrackingActivity$14) this.listeners);
    }

    public final void onRetry() {
        TaxiTrackingActivity$19.runOnRetry((TaxiTrackingActivity$19) this.listeners);
    }
}
