/*
 * Adapts dialog retry and OK callbacks to static screen handlers, with the action code choosing
 * between two OK handlers and the target passed as the argument.
 */
package com.ixromex.multiserviceoperator.activity;

import com.ixromex.multiserviceoperator.common.OnOkListener;
import com.ixromex.multiserviceoperator.dialogs.AlertBottonDialog;
import com.ixromex.multiserviceoperator.dialogs.NoInternetbottomDialog;

public final class DocumentViewerListener implements NoInternetbottomDialog.OnNoInternetConnectionListener,
        AlertBottonDialog.OnAlertDialogDismissListener,
        OnOkListener {

    public final int action;
    public final Object target;

    public DocumentViewerListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onRetry() {
        // The retry path ignores the action code.
        DocumentViewerActivity.UploadRetry.retryDocumentUpload((DocumentViewerActivity.UploadRetry) target);
    }

    @Override
    public void onOkClick() {
        // Action 1 navigates through BaseActivity; every other code, 0 included, casts the target
        // to SettingsActivity.
        switch (this.action) {
            case 1: {
                BaseActivity.navigateToSplashScreen((BaseActivity) target);
                return;
            }
            default: {
                SettingsActivity.logoutForNifChange((SettingsActivity) target);
                return;
            }
        }
    }
}
