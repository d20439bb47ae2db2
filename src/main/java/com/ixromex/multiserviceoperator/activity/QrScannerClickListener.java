/*
 * Sends a view click either to ChargeCardActivity's cancel handler or to QRCodeScannerActivity's
 * scan handler, chosen by the action code, passing the held activity and the view.
 */
package com.ixromex.multiserviceoperator.activity;

import android.view.View;

public final class QrScannerClickListener implements View.OnClickListener {

    public final int action;
    public final BaseActivity activity;

    public QrScannerClickListener(BaseActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Any code other than 0 reaches the scanner handler.
        switch (this.action) {
            case 0: {
                ChargeCardActivity.onCancelClick((ChargeCardActivity) this.activity, v);
                return;
            }
            default: {
                QRCodeScannerActivity.onScanClick((QRCodeScannerActivity) this.activity, v);
                return;
            }
        }
    }
}
