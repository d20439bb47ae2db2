/*
 * Reports the outcome of an EndTaxiRide request directly to the activity, with no
 * EndTaxiRideAtsListener parent. Success clears the loading state under that key and resets the
 * ride details to "NA". Unlike the other two end-ride listeners, it leaves the stored booking
 * polyline as it is. Zero results and parse failures show a dialog that finishes the activity, and
 * network errors hand over an action that calls fetchArriveAtPickUp.
 */
package com.ixromex.multiserviceoperator.activity.tracking;


import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;

import com.androidnetworking.error.ANError;

class EndTaxiRideSimpleApiListener implements OnApiCallListeners {
    final TaxiTrackingActivity activity;

    public EndTaxiRideSimpleApiListener(TaxiTrackingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResultOne(String url, String body) {
        activity.setLoadingAndVisibility(EndPoints.EndTaxiRide.first, false, body);
        activity.getSessionmanager().setRideDetails("NA");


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
        // An empty body goes with the flag true, so only the loading state changes and no result
        // is applied.
        activity.setLoadingAndVisibility(EndPoints.EndTaxiRide.first, true, "");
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
