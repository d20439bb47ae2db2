/*
 * Handles the reply to one auto-upgrade request from SettingsActivity.fetchAutoUpgrade and keeps
 * its action and status, so an API error can replay it through handleApiErroCode. While the call
 * runs it shows the progress bar and disables the switch. A successful reply sets the switch from
 * the server's status, which fires the activity's switch listener whenever the checked state
 * changes; rejections appear in an alert with an empty callback.
 */
package com.ixromex.multiserviceoperator.activity;

import android.view.View;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.models.ModelAutoUpgrade;

class SettingsAutoUpgradeListener implements OnApiCallListeners {

    /**
     * These fields hold the request values for the retry.
     */
    final SettingsActivity activity;
    final String action;
    final String status;

    public SettingsAutoUpgradeListener(final SettingsActivity activity, String action, String status) {
        this.activity = activity;
        this.action = action;
        this.status = status;
    }

    private void retryAutoUpgrade(String action, String status) {
        activity.fetchAutoUpgrade(action, status);
    }

    @Override
    public void onApiParseException(String TAG, String errorCause) {
        activity.showErrorDialoge("" + TAG, "" + errorCause);
    }

    @Override
    public void onError(String TAG, com.androidnetworking.error.ANError apiError) {
        // The retry replays the original action and status, not the switch's current state.
        activity.handleApiErroCode(apiError, () -> retryAutoUpgrade(action, status));
    }

    @Override
    public void onProgress(String TAG, String status) {
        // Here status is the progress key, which hides the field of the same name. ON_START locks
        // the switch so a tap cannot start a second request mid-flight, and any other key unlocks
        // it.
        if ((ApiListenerKeys.ON_START + "").equals(status)) {
            activity.auto_upgrad_progress.setVisibility(View.VISIBLE);
            activity.autoUpgradeSwitch.setEnabled(false);
        } else {
            activity.auto_upgrad_progress.setVisibility(View.GONE);
            activity.autoUpgradeSwitch.setEnabled(true);

        }
    }

    @Override
    public void onResultOne(String TAG, String result) {
        ModelAutoUpgrade modelAddMoney = MainApplication.getgson().fromJson("" + result, ModelAutoUpgrade.class);
        if (modelAddMoney.getData().isAuto_upgradetion_status()) {
            activity.autoUpgradeSwitch.setChecked(true);
        } else {
            activity.autoUpgradeSwitch.setChecked(false);
        }
    }

    @Override
    public void onResultZero(String TAG, String result) {
        activity.showAlert("" + activity.getString(R.string.alert), "" + result, true, () -> {
        });
    }
}
