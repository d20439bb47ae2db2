/*
 * Forwards dialog OK and retry callbacks to static handlers, using one action code for both
 * methods, so one instance can be wired as either listener.
 */
package com.ixromex.multiserviceoperator.activity;

import com.ixromex.multiserviceoperator.common.OnOkListener;
import com.ixromex.multiserviceoperator.dialogs.NoInternetbottomDialog;

public final class ConfigOkRetryDispatcher implements OnOkListener,
        NoInternetbottomDialog.OnNoInternetConnectionListener {

    public final int action;
    public final Object target;

    public ConfigOkRetryDispatcher(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onOkClick() {
        // Only 0 is matched here; 1 and any other code take the default, so an instance built with
        // action 1 would cast its target to RegisterActivityPhaseThree if its OK callback fired.
        switch (this.action) {
            case 0: {
                ConfigLoaderActivity.StringsListener.finishOnStringParseError((ConfigLoaderActivity.StringsListener) target);
                return;
            }
            default: {
                RegisterActivityPhaseThree.finishOnDriverLayout((RegisterActivityPhaseThree) target);
                return;
            }
        }
    }

    @Override
    public void onRetry() {
        // Only 1 is matched here; action 0 falls to the default and casts the target to
        // VehicleChangeActivity.WorkConfigRetry.
        switch (this.action) {
            case 1: {
                NotificationActivity.NotificationListRetry.retryFetch((NotificationActivity.NotificationListRetry) target);
                return;
            }
            default: {
                VehicleChangeActivity.WorkConfigRetry.retryFetchWorkConfig((VehicleChangeActivity.WorkConfigRetry) target);
                return;
            }
        }
    }
}
