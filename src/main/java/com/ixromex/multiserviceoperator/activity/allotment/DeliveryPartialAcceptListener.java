/*
 * Handles the reply to the later-booking accept request that fetchPartialAccept sends, working on
 * DeliveryAllotmentScreen's slide button and ringtone. A one result stops the ringtone and opens
 * MainActivity. A zero result hides the button and shows the server message in an alert. A parse
 * error shows an error dialog, and a network error gives the screen's error handler a retry that
 * posts the request again.
 */
package com.ixromex.multiserviceoperator.activity.allotment;

import android.content.Intent;
import android.view.View;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;

import com.androidnetworking.error.ANError;

class DeliveryPartialAcceptListener implements OnApiCallListeners {

    private final DeliveryAllotmentScreen screen;

    public DeliveryPartialAcceptListener(DeliveryAllotmentScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onProgress(String requestId, String message) {
        screen.acceptButon.showLoading(screen.getString(R.string.accepting_order)+"");
    }

    /**
     * The alert is shown on the screen, which closes when its OK is pressed.
     */
    @Override
    public void onResultZero(String requestId, String message) {
        screen.getMediamanager().stopPlayer(screen.mediaPlayer);
        screen.acceptButon.setVisibility(View.GONE);
        screen.showAlert("Alert !", ""+message, false, () -> screen.finish());
    }

    @Override
    public void onResultOne(String requestId, String message) {
        try {
            screen.getMediamanager().stopPlayer(screen.mediaPlayer);
            screen.startActivity(new Intent(screen, MainActivity.class));
        }catch (Exception e){}
    }

    @Override
    public void onApiParseException(String requestId, String message) {
        // A failure while showing the dialog is ignored so the ringtone below is still stopped.
        try { screen.showErrorDialoge(""+requestId, ""+message); }catch (Exception e){}
        screen.getMediamanager().stopPlayer(screen.mediaPlayer);
    }

    @Override
    public void onError(String requestId, ANError apiError) {
        screen.handleApiErroCode(apiError, () -> retryPartialAccept());
    }

    /**
     * Exceptions while rebuilding the request are dropped without any message to the user.
     */
    private void retryPartialAccept() {
        try {
            screen.fetchPartialAccept();
        }catch(Exception e){ }
    }

    /**
     * Static entry point that runs the private retry on the given listener.
     */
    public static void retryRequest(DeliveryPartialAcceptListener listener) {
        listener.retryPartialAccept();
    }
}
