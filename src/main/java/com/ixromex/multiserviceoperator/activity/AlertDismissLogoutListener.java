/*
 * Handles the OK of a bottom alert by calling LoginActivity.onAlertOk, and offers a helper that
 * shows an exception's message in a snackbar.
 */
package com.ixromex.multiserviceoperator.activity;

import android.widget.LinearLayout;

import com.ixromex.multiserviceoperator.dialogs.AlertBottonDialog;
import com.google.android.material.snackbar.Snackbar;

public final class AlertDismissLogoutListener implements AlertBottonDialog.OnAlertDialogDismissListener {
    @Override
    public void onOkClick() {
        LoginActivity.onAlertOk();
    }

    /**
     * Appends to the caller's builder, so any prefix already in it leads the text; a null message
     * is appended as "null".
     */
    public static void showExceptionSnackbar(Exception exception, StringBuilder stringBuilder, LinearLayout linearLayout, int duration) {
        stringBuilder.append(exception.getMessage());
        Snackbar.make(linearLayout, stringBuilder.toString(), duration).show();
    }
}
