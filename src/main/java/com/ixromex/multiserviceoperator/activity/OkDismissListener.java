/*
 * Handles the OK of an alert dialog by calling one of two argument-free static methods, chosen by
 * the action code; no target is held.
 */
package com.ixromex.multiserviceoperator.activity;

import com.ixromex.multiserviceoperator.common.OnOkListener;
import com.ixromex.multiserviceoperator.dialogs.AlertBottonDialog;

public final class OkDismissListener implements AlertBottonDialog.OnAlertDialogDismissListener,
        OnOkListener {

    public final int action;

    public OkDismissListener(int action) {
        this.action = action;
    }

    @Override
    public void onOkClick() {
        // Codes other than 0 go to ErrorActivity.
        switch (this.action) {
            case 0: {
                SettingsActivity$10.runEmptyCallback();
                return;
            }
            default: {
                ErrorActivity.noOp();
                return;
            }
        }
    }
}
