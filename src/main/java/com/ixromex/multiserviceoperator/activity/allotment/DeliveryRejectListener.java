/*
 * Handles the reply to the reject request that fetchRejectOrder sends when the driver cancels the
 * slide button. Progress shows the cancelling label. A one result hides the button and closes the
 * screen. A zero result keeps the screen open, stops the ringtone and shows the message in a
 * snackbar with an OK button. Parse and network errors hide the button, and a network error also
 * offers a retry that rebuilds the request.
 */
package com.ixromex.multiserviceoperator.activity.allotment;

import android.view.View;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;

import com.androidnetworking.error.ANError;

class DeliveryRejectListener implements OnApiCallListeners {

    private final DeliveryAllotmentScreen screen;

    public DeliveryRejectListener(DeliveryAllotmentScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onProgress(String requestId, String message) {
        screen.acceptButon.showLoading(screen.getString(R.string.cancelling)+"");
    }

    @Override
    public void onResultZero(String requestId, String message) {
        screen.acceptButon.setVisibility(View.GONE);
        screen.getMediamanager().stopPlayer(screen.mediaPlayer);
        screen.showSnackbarWithokButton(""+message);
    }

    @Override
    public void onResultOne(String requestId, String message) {
        screen.acceptButon.setVisibility(View.GONE);
        screen.finish();
    }

    @Override
    public void onApiParseException(String requestId, String message) {
        screen.acceptButon.setVisibility(View.GONE);
        screen.getMediamanager().stopPlayer(screen.mediaPlayer);
        screen.showErrorDialoge(""+requestId,""+message);
    }

    @Override
    public void onError(String requestId, ANError apiError) {
        screen.acceptButon.setVisibility(View.GONE);
        screen.handleApiErroCode(apiError, () -> retryRejectOrder());
    }

    /**
     * A failure while rebuilding the request is reported in a snackbar.
     */
    private void retryRejectOrder() {
        try {
            screen.fetchRejectOrder();
        } catch (Exception e) { screen.showSnackbar(e.getMessage() + "");  }
    }

    public static void retryRejectOrder(DeliveryRejectListener listener) {
        listener.retryRejectOrder();
    }
}
