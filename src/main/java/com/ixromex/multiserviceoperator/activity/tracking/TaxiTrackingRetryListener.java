/*
 * Answers both the OK callback and the no-connection retry callback with one stored
 * OnApiCallListeners. Each callback casts that object to a different concrete class: OK expects
 * TaxiTrackingActivity$19 and retry expects TaxiTrackingActivity$14. An instance built with the
 * other class throws ClassCastException when the mismatched callback fires.
 */
package com.ixromex.multiserviceoperator.activity.tracking;

import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.common.OnOkListener;
import com.ixromex.multiserviceoperator.dialogs.NoInternetbottomDialog;

public final class TaxiTrackingRetryListener implements NoInternetbottomDialog.OnNoInternetConnectionListener, OnOkListener {
    public final OnApiCallListeners listeners;

    @Override // com.ixromex.multiserviceoperator.common.OnOkListener
    public final void onOkClick() {
        TaxiTrackingActivity$19.onAlertOk((TaxiTrackingActivity$19) this.listeners);
    }

    public TaxiTrackingRetryListener(OnApiCallListeners onApiCallListeners) {
        this.listeners = onApiCallListeners;
    }

    @Override // com.ixromex.multiserviceoperator.dialogs.NoInternetbottomDialog.OnNoInternetConnectionListener
    public final void onRetry() {
        TaxiTrackingActivity$14.onRetryRequest((TaxiTrackingActivity$14) this.listeners);
    }
}
