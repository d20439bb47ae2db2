/*
 * Feeds the callbacks of the arrive-at-pickup request into the tracking activity under the
 * AriveAtPickUp key. Progress sets the loading flag, and a result of one clears it and passes the
 * body on. Zero results and parse failures open an error dialog that closes the activity. Network
 * errors give handleApiErroCode an action that re-issues this same request through
 * fetchArriveAtPickUp.
 */
package com.ixromex.multiserviceoperator.activity.tracking;


import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;

import com.androidnetworking.error.ANError;

class ArriveAtPickUpApiListener implements OnApiCallListeners {
    final TaxiTrackingActivity activity;

    public ArriveAtPickUpApiListener(TaxiTrackingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResultOne(String url, String body) {
        activity.setLoadingAndVisibility(EndPoints.AriveAtPickUp.first, false, body);


    }

    @Override
    public void onResultZero(String url, String body) {

        activity.showErrorDialoge("" + url, "" + body,
                () -> lambdaOnResultZero());

    }

    private void lambdaOnResultZero() {
        activity.finish();
    }

    @Override
    public void onError(String url, ANError error) {
        // The lambda only wraps the retry, so nothing is sent again unless the activity invokes
        // the action it is handed.
        activity.handleApiErroCode(error, () -> lambdaOnError());
    }

    private void lambdaOnError() {
        activity.fetchArriveAtPickUp();
    }

    @Override
    public void onProgress(String url, String message) {
        activity.setLoadingAndVisibility(EndPoints.AriveAtPickUp.first, true, "");
    }

    @Override
    public void onApiParseException(String url, String message) {
        try {
            //show dialogue here
            activity.showErrorDialoge("" + url, "" + message, () -> lambdaOnApiParseException());
        } catch (Exception e) {

        }
    }

    private void lambdaOnApiParseException() {
        activity.finish();
    }
}
