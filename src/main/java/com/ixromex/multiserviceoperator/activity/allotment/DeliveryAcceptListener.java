/*
 * Handles the server reply to the instant-accept request that DeliveryAllotmentScreen sends from
 * fetchAcceptOrder, reaching back into that screen's package-private button, ringtone player and
 * intent. Progress turns the slide button into a loading state. A zero result stops the ringtone
 * and closes the screen, and a one result does the same after opening tracking for delivery
 * orders. A parse error closes the screen once its dialog is answered, and a network error hands
 * the screen's error handler a retry that rebuilds the request with a fresh listener.
 */
package com.ixromex.multiserviceoperator.activity.allotment;

import android.content.Intent;
import android.view.View;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.tracking.TaxiTrackingActivity;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;

import com.androidnetworking.error.ANError;
import com.ixromex.multiserviceoperator.utils.ToastHelper;

class DeliveryAcceptListener implements OnApiCallListeners {

    private final DeliveryAllotmentScreen screen;

    public DeliveryAcceptListener(DeliveryAllotmentScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onProgress(String requestId, String message) {
        screen.acceptButon.showLoading(screen.getString(R.string.accepting_order)+"");
    }

    @Override
    public void onResultZero(String requestId, String message) {
        screen.getMediamanager().stopPlayer(screen.mediaPlayer);
        screen.acceptButon.setVisibility(View.GONE);
        screen.finish();
    }

    @Override
    public void onResultOne(String requestId, String message) {
        screen.getMediamanager().stopPlayer(screen.mediaPlayer);
        screen.acceptButon.setVisibility(View.GONE);
        // Only the DELIVERY slug leads to tracking: the reply message becomes the new screen's
        // SCRIPT extra and the slug is forwarded unchanged. Any other slug only shows a toast, and
        // the screen closes in both cases.
        if(screen.getIntent().getExtras().getString("SEGMENT_SLUG").equals("DELIVERY")) {
            screen.startActivity(new Intent(screen, TaxiTrackingActivity.class).putExtra("SCRIPT", "" + message).putExtra("SEGMENT_SLUG", "" + screen.getIntent().getExtras().getString("SEGMENT_SLUG")));
        }else{
            ToastHelper.show(screen, "Wrong input found", 0);
        }
        screen.finish();
    }

    @Override
    public void onApiParseException(String requestId, String message) {
        screen.acceptButon.setVisibility(View.GONE);
        screen.showErrorDialoge(""+requestId,""+message, () -> finishAfterParseError());
        screen.getMediamanager().stopPlayer(screen.mediaPlayer);
    }

    @Override
    public void onError(String requestId, ANError apiError) {
        screen.acceptButon.setVisibility(View.GONE);
        screen.handleApiErroCode(apiError, () -> retryAcceptOrder());
    }

    /**
     * A failure while rebuilding the request, such as an exception from the last-location lookup,
     * is shown in a snackbar instead of escaping the callback.
     */
    private void retryAcceptOrder() {
        try {
            screen.fetchAcceptOrder();
        }catch(Exception e){  screen.showSnackbar(e.getMessage() + ""); }
    }

    private void finishAfterParseError() {
        screen.finish();
    }

    /**
     * Static entry point that runs the private retry on the given listener.
     */
    public static void retryAcceptOrder(DeliveryAcceptListener listener) {
        listener.retryAcceptOrder();
    }

    public static void finishAfterParseError(DeliveryAcceptListener listener) {
        listener.finishAfterParseError();
    }
}
