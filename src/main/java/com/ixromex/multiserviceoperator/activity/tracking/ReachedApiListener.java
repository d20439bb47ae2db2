/*
 * Handles the callbacks of the reached request under the Reached key. Progress sets the loading
 * state, and a result of one clears it and hands over the body. A zero result shows an error
 * dialog whose action is lambdaOnResultZero. Parse failures show one that finishes the activity.
 * Network errors hand handleApiErroCode an action that calls fetchArriveAtPickUp.
 */
package com.ixromex.multiserviceoperator.activity.tracking;


import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;

import com.androidnetworking.error.ANError;

class ReachedApiListener implements OnApiCallListeners {
    final TaxiTrackingActivity activity;

    public ReachedApiListener(TaxiTrackingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResultOne(String url, String body) {
            activity.setLoadingAndVisibility(EndPoints.Reached.first,false,body);
    }

    @Override
    public void onResultZero(String url, String body) {

        activity.showErrorDialoge("" + url, "" + body,
                ()->lambdaOnResultZero());
    }

    private void lambdaOnResultZero() {
            // A zero result keeps the activity open and stops the sliding button's loading, unlike
            // most listeners here.
            activity.apporioTaxiSlidingButton.stopLoading();

    }

    @Override
    public void onError(String url, ANError error) {
        // The retry action re-issues the arrive-at-pickup request rather than the reached request.
        activity.handleApiErroCode(error,()-> lambdaOnError());
    }

    private void lambdaOnError() {
        activity.fetchArriveAtPickUp();


    }
    @Override
    public void onProgress(String url, String message) {
        activity.setLoadingAndVisibility(EndPoints.Reached.first, true, "");

    }

    @Override
    public void onApiParseException(String url, String message) {
        try {
            //show dialogue here
            activity.showErrorDialoge("" + url, "" + message,()-> lambdaOnApiParseException());

        }catch (Exception e){
        }

    }

    private void lambdaOnApiParseException() {
        activity.finish();
    }
}
