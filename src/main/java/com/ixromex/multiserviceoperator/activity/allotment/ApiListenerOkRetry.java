/*
 * Routes an OK click and a no-internet retry to static handlers, passing the stored API listener.
 * Each method casts that listener to a different concrete class, so an instance works only for the
 * callback its listener's class fits.
 */
package com.ixromex.multiserviceoperator.activity.allotment;

import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.common.OnOkListener;
import com.ixromex.multiserviceoperator.dialogs.NoInternetbottomDialog;

public final class ApiListenerOkRetry implements OnOkListener, NoInternetbottomDialog.OnNoInternetConnectionListener {
    /**
     * Typed as the shared interface; its concrete class decides which callback can run.
     */
    public final OnApiCallListeners listeners;

    public ApiListenerOkRetry(OnApiCallListeners onApiCallListeners) {
        this.listeners = onApiCallListeners;
    }

    @Override
    public final void onOkClick() {
        // Needs a DeliveryAcceptListener; any other non-null class makes the cast throw.
        DeliveryAcceptListener.finishAfterParseError((DeliveryAcceptListener) this.listeners);
    }

    @Override
    public final void onRetry() {
        // Needs an EndOrderListener.
        EndOrderListener.retryEndOrder((EndOrderListener) this.listeners);
    }
}
