/*
 * Handles the reply to one manual-downgrade request, GET or STORE, from
 * SettingsActivity.fetchManualUpgrade. Action, status and vehicle list are kept so
 * handleApiErroCode can replay the exact request. A successful reply is parsed into the activity's
 * modelDowngrade and then sets the manual switch. Progress events show the bar and lock the
 * switch.
 */
package com.ixromex.multiserviceoperator.activity;

import android.view.View;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.models.ModelDowngrade;

class SettingsManualUpgradeListener implements OnApiCallListeners {

    final SettingsActivity activity;
    final String action;
    final String status;
    final String list;

    public SettingsManualUpgradeListener(final SettingsActivity activity, String action, String status, String list) {
        this.activity = activity;
        this.action = action;
        this.status = status;
        this.list = list;
    }

    private void retryManualUpgrade(String action, String status) {
        // The list comes from the field, so the retry sends the same vehicle IDs again.
        activity.fetchManualUpgrade(action, status, list);
    }

    @Override
    public void onApiParseException(String TAG, String errorCause) {
        activity.showErrorDialoge("" + TAG, "" + errorCause);
    }

    @Override
    public void onError(String TAG, com.androidnetworking.error.ANError apiError) {
        activity.handleApiErroCode(apiError, () -> retryManualUpgrade(action, status));
    }

    @Override
    public void onProgress(String TAG, String status) {
        // ON_START shows the bar and disables the switch; any other progress key restores both.
        if ((ApiListenerKeys.ON_START + "").equals(status)) {
            activity.manual_upgrad_progress.setVisibility(View.VISIBLE);
            activity.manualUpgradeSwitch.setEnabled(false);

        } else {
            activity.manual_upgrad_progress.setVisibility(View.GONE);
            activity.manualUpgradeSwitch.setEnabled(true);
        }
    }

    @Override
    public void onResultOne(String TAG, String result) {
        // modelDowngrade is stored before setChecked because setChecked can fire the switch
        // listener, which reads it: when the server reports on, the listener sees that and skips
        // fetching the vehicle list.
        activity.modelDowngrade = MainApplication.getgson().fromJson("" + result, ModelDowngrade.class);
        if (activity.modelDowngrade.getData().isManual_downgradation_status()) {
            activity.manualUpgradeSwitch.setChecked(true);
        } else {
            activity.manualUpgradeSwitch.setChecked(false);
        }
    }

    @Override
    public void onResultZero(String TAG, String result) {
        activity.showAlert("" + activity.getString(R.string.alert), "" + result, true, () -> {
        });
    }
}
