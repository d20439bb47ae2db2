/*
 * When the no-internet dialog's retry fires, calls the retry handler chosen by an integer kind set
 * at construction, passing the stored API listener.
 */
package com.ixromex.multiserviceoperator.activity.allotment;

import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.dialogs.NoInternetbottomDialog;

public final class InternetRetryListener implements NoInternetbottomDialog.OnNoInternetConnectionListener {
    /**
     * 0 requires listeners to be a DeliveryPartialAcceptListener; every other value requires a
     * StartOrderListener, or the cast in onRetry throws.
     */
    public final int kind;
    public final OnApiCallListeners listeners;

    public InternetRetryListener(OnApiCallListeners listeners, int kind) {
        this.kind = kind;
        this.listeners = listeners;
    }

    // kind 0 retries for DeliveryAllotmentScreen, any other kind for LeadsAllotmentActivity
    @Override
    public final void onRetry() {
        switch (this.kind) {
            case 0:
                DeliveryPartialAcceptListener.retryRequest((DeliveryPartialAcceptListener) this.listeners);
                return;
            // Every nonzero kind, including negative values, lands here, not only 1.
            default:
                StartOrderListener.retryStartOrder((StartOrderListener) this.listeners);
                return;
        }
    }
}
