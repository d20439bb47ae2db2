/*
 * An integer kind, fixed at construction, chooses which concrete listener's retry handler runs
 * when the no-internet dialog asks to retry.
 */
package com.ixromex.multiserviceoperator.activity.allotment;

import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.dialogs.NoInternetbottomDialog;

public final class InternetRetryDispatcher implements NoInternetbottomDialog.OnNoInternetConnectionListener {
    /**
     * Must match the class of listeners: 0 pairs with DeliveryRejectListener, anything else with
     * PaymentUpdateListener.
     */
    public final int kind;
    public final OnApiCallListeners listeners;

    public InternetRetryDispatcher(OnApiCallListeners onApiCallListeners, int kind) {
        this.kind = kind;
        this.listeners = onApiCallListeners;
    }

    // kind 0 retries for DeliveryAllotmentScreen, any other kind for LeadsAllotmentActivity
    @Override
    public final void onRetry() {
        // Example: kind 0 calls DeliveryRejectListener.retryRejectOrder. Kind 1, or any other
        // nonzero value such as 7 or -1, falls to the default and calls
        // PaymentUpdateListener.retryPaymentUpdate.
        switch (this.kind) {
            case 0:
                DeliveryRejectListener.retryRejectOrder((DeliveryRejectListener) this.listeners);
                return;
            default:
                PaymentUpdateListener.retryPaymentUpdate((PaymentUpdateListener) this.listeners);
                return;
        }
    }
}
