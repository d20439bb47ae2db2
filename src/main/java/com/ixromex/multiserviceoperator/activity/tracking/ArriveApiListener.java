/*
 * Routes the outcome of one API request back into the tracking activity. Progress and a result of
 * one go through setLoadingAndVisibility under the PickOrder key. A result of zero or an
 * unparsable response shows an error dialog whose action finishes the activity. A network error
 * goes to handleApiErroCode with an action that calls fetchArriveAtPickUp.
 */
package com.ixromex.multiserviceoperator.activity.tracking;


import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;

import com.androidnetworking.error.ANError;

class ArriveApiListener implements OnApiCallListeners {
    final TaxiTrackingActivity activity;

    public ArriveApiListener(TaxiTrackingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResultOne(String url, String body) {
        // The body goes with the loading flag false, so the activity clears its busy state and
        // receives the result under the same key that progress used.
        activity.setLoadingAndVisibility(EndPoints.PickOrder.first, false, body);
    }

    @Override
    public void onResultZero(String url, String body) {
        activity.showErrorDialoge("" + url, "" + body,
                ()->lambdaOnResultZero());
    }

    private void lambdaOnResultZero() {
        activity.finish();
    }

    @Override
    public void onError(String url, ANError error) {
        activity.handleApiErroCode(error,()->lambdaOnError());
    }

    private void lambdaOnError() {
        activity.fetchArriveAtPickUp();
    }

    @Override
    public void onProgress(String url, String message) {
        activity.setLoadingAndVisibility(EndPoints.PickOrder.first, true, "");
    }

    @Override
    public void onApiParseException(String url, String message) {
        try {
            //show dialogue here
            activity.showErrorDialoge("" + url, "" + message,()->lambdaOnApiParseException());
        } catch (Exception e) {

        }
    }

    private void lambdaOnApiParseException() {
        activity.finish();
    }
}
