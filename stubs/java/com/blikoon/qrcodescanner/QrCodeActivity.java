// Stand-in for QrCodeScanner (com.blikoon:qrcodescanner, not served):
// com.blikoon.qrcodescanner.QrCodeActivity.
package com.blikoon.qrcodescanner;

import android.app.Activity;
import android.os.Bundle;

/**
 * The camera scanner screen. There is no camera here, so it closes at once with no result, as a
 * scan the driver backed out of.
 */
public class QrCodeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
