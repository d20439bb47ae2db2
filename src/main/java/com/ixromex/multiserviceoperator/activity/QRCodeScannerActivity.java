/*
 * Lets the user scan a QR code and shows the decoded text, or a scan error, in a dialog. A scan
 * starts only after the permission manager reports both camera and storage permission. When either
 * is still missing, the overridden permission callbacks resume the launch once it is allowed. The
 * scanner runs as a separate activity started for a result. onActivityResult reads its outcome
 * from string extras of the returned intent.
 */
package com.ixromex.multiserviceoperator.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.Log;
import com.blikoon.qrcodescanner.QrCodeActivity;

/**
 * Activity to scan QR Code
 */

public class QRCodeScannerActivity extends BaseActivity {


    /**
     * Tags the scanner launch so that onActivityResult can tell its result apart.
     */
    private static final int REQUEST_CODE_QR_SCAN = 101;
    private final static String TAG = "QRCodeScannerActivity";

    @BindView(R.id.root_view)
    LinearLayout rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q_r_code_scanner);

        // Set the Root View attaching the Current View
        attachRootView(rootView);

        // Click handler to set click listener to scan button
        findViewById(R.id.scan).setOnClickListener(view -> {
            // making sure that camera and files permission have been given
            if (getPermissionManager().isCameraPermission(true, QRCodeScannerActivity.this) && getPermissionManager().isStoragePermission(true, QRCodeScannerActivity.this)) {
                //Start QR Code Activity
                Intent i = new Intent(QRCodeScannerActivity.this, QrCodeActivity.class);
                // Reached only when both checks pass. Because of &&, storage is checked only after
                // camera passes, so storage is never checked while camera is still missing.
                startActivityForResult(i, REQUEST_CODE_QR_SCAN);
            }
        });
    }

    @Override
    public void onExternalCamersPermissionAllowed() {
        // Camera was just allowed, but storage is still checked; if it is missing, the launch
        // waits for onExternalStoragePermissionAllowed.
        if (getPermissionManager().isStoragePermission(true, QRCodeScannerActivity.this)) {
            //Start QR Code Activity
            Intent i = new Intent(QRCodeScannerActivity.this, QrCodeActivity.class);
            startActivityForResult(i, REQUEST_CODE_QR_SCAN);
        }
    }

    @Override
    public void onExternalStoragePermissionAllowed() { //Start QR Code Activity
        // Launches without checking camera again; in the click path, storage is only checked after
        // camera passes.
        Intent i = new Intent(QRCodeScannerActivity.this, QrCodeActivity.class);
        startActivityForResult(i, REQUEST_CODE_QR_SCAN);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is handled here for every request code and always
        // returns, so the success branch below sees only OK results.
        if (resultCode != Activity.RESULT_OK) {
            Log.d(TAG, "COULD NOT GET A GOOD RESULT.");
            if (data == null)
                return;
            //Getting the passed result
            String result = data.getStringExtra("com.blikoon.qrcodescanner.error_decoding_image");
            // An error dialog appears only when the scanner put the decoding-error extra; a non-OK
            // result without that extra only logs and returns.
            if (result != null) {
                AlertDialog alertDialog = new AlertDialog.Builder(QRCodeScannerActivity.this).create();
                alertDialog.setTitle("Scan Error");
                alertDialog.setMessage("QR Code could not be scanned");
                alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                alertDialog.show();
            }
            return;
        }
        if (requestCode == REQUEST_CODE_QR_SCAN) {
            if (data == null)
                return;
            //Getting the passed result
            String result = data.getStringExtra("com.blikoon.qrcodescanner.got_qr_scan_relult");
            // The extra key must match exactly what the scanner activity writes. A missing extra
            // leaves result null, and it is still passed to the log and the dialog.
            Log.d(TAG, "Have scan result in your app activity :" + result);
            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            alertDialog.setTitle("Scan result");
            alertDialog.setMessage(result);
            alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            alertDialog.show();
        }
    }

    /**
     * Static variant of the scan button's listener that takes the activity explicitly. It applies
     * the same two permission checks and the same request code.
     */
    public static void onScanClick(QRCodeScannerActivity qrCodeScannerActivity, View view) {
        if (qrCodeScannerActivity.getPermissionManager().isCameraPermission(true, qrCodeScannerActivity) && qrCodeScannerActivity.getPermissionManager().isStoragePermission(true, qrCodeScannerActivity)) {
            Intent i = new Intent(qrCodeScannerActivity, QrCodeActivity.class);
            qrCodeScannerActivity.startActivityForResult(i, REQUEST_CODE_QR_SCAN);
        }
    }
}
