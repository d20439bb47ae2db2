/*
 * Sends an OK click to PaymentUpdateListener.finishOnPaymentResult and a no-internet retry to
 * DeliveryAcceptListener.retryAcceptOrder. Both get the one stored listener, cast to the class
 * each handler needs, so an instance fits only one of the two callbacks.
 */
package com.ixromex.multiserviceoperator.activity.allotment;

import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.common.OnOkListener;
import com.ixromex.multiserviceoperator.dialogs.NoInternetbottomDialog;

public final class ApiListenerRetryOk implements NoInternetbottomDialog.OnNoInternetConnectionListener, OnOkListener {
    /**
     * Its concrete class must match the callback that fires, or the cast throws.
     */
    public final OnApiCallListeners listeners;

    public ApiListenerRetryOk(OnApiCallListeners onApiCallListeners) {
        this.listeners = onApiCallListeners;
    }

    @Override
    public final void onOkClick() {
        PaymentUpdateListener.finishOnPaymentResult((PaymentUpdateListener) this.listeners);
    }

    @Override
    public final void onRetry() {
        DeliveryAcceptListener.retryAcceptOrder((DeliveryAcceptListener) this.listeners);
    }
}
