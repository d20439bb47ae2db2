/*
 * Serves as both retry and OK listener for dialogs without an action code; each callback forwards
 * to one fixed static handler and casts the single target differently, so an instance fits only
 * the callback that matches its target.
 */
package com.ixromex.multiserviceoperator.activity;

import com.ixromex.multiserviceoperator.common.OnOkListener;
import com.ixromex.multiserviceoperator.dialogs.NoInternetbottomDialog;

public final class OkRetryListener implements NoInternetbottomDialog.OnNoInternetConnectionListener,
        OnOkListener {

    public final Object target;

    public OkRetryListener(Object target) {
        this.target = target;
    }

    @Override
    public void onRetry() {
        AddVehicleConfigurationListener.retryConfigurationFetch((AddVehicleConfigurationListener) target);
    }

    @Override
    public void onOkClick() {
        RegisterActivityPhaseOne.handleOkClick((RegisterActivityPhaseOne) target);
    }
}
