/*
 * Loads booking info for the tracking screen. Progress and a result of one update
 * setLoadingAndVisibility under the BookingOrderInfo key, and network errors hand over an action
 * that calls fetchRideInfo again. A zero result first posts the string "STOP-FLOATING_SERVICE" on
 * the default EventBus, then shows an error dialog that finishes the activity. A parse failure
 * shows a "Wrong Response" dialog whose action does not finish the activity.
 */
package com.ixromex.multiserviceoperator.activity.tracking;


import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;

import com.androidnetworking.error.ANError;
import org.greenrobot.eventbus.EventBus;

class RideInfoApiListener implements OnApiCallListeners {
    final TaxiTrackingActivity activity;

    public RideInfoApiListener(TaxiTrackingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResultOne(String url, String body) {
        activity.setLoadingAndVisibility(EndPoints.BookingOrderInfo.first, false, body);



    }

    @Override
    public void onResultZero(String url, String body) {
        try {
            // The event is posted before the dialog, and any exception while posting is swallowed,
            // so the dialog is still shown.
            EventBus.getDefault().post("STOP-FLOATING_SERVICE");
        } catch (Exception e) {

        }
        activity.showErrorDialoge("" + url, "" + body,
                () -> lambdaOnResultZero());

    }

    private void lambdaOnResultZero() {
            activity.finish();
    }

    @Override
    public void onError(String url, ANError error) {

        activity.handleApiErroCode(error, () -> lambdaOnError());

    }

    private void lambdaOnError() {
          activity.fetchRideInfo();


    }

    @Override
    public void onProgress(String url, String message) {
        activity.setLoadingAndVisibility(EndPoints.BookingOrderInfo.first, true, "");
    }

    @Override
    public void onApiParseException(String url, String message) {
        try {
            //show dialogue here
            activity.showErrorDialoge("Wrong Response", "" + message, () -> {
                lambdaOnApiParseException();
            });
        } catch (Exception e) {

        }

    }

    private static void lambdaOnApiParseException() {

    }
}
