/*
 * Handles the end-ride request that was posted with the previously stored polyline after the
 * tracking service failed. Progress and a result of one update the activity under the EndTaxiRide
 * key. Success resets the ride details to "NA" and empties the stored booking polyline. Zero
 * results and parse failures show a dialog that finishes the activity, and network errors hand
 * over an action that calls fetchArriveAtPickUp. Unlike EndTaxiRideApiListener, it never touches
 * spin_kit.
 */
package com.ixromex.multiserviceoperator.activity.tracking;


import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;

import com.androidnetworking.error.ANError;

class EndTaxiRideFallbackApiListener implements OnApiCallListeners {
    final EndTaxiRideAtsListener parent;

    public EndTaxiRideFallbackApiListener(EndTaxiRideAtsListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResultOne(String url, String body) {
            parent.activity.setLoadingAndVisibility(EndPoints.EndTaxiRide.first,false,body);
            parent.activity.getSessionmanager().setRideDetails("NA");

            // With the stored polyline empty, a further tracking failure only shows a snackbar
            // instead of resending this ride's route.
            parent.activity.getSessionmanager().setBookingPolyline("");



    }

    @Override
    public void onResultZero(String url, String body) {

        parent.activity.showErrorDialoge("" + url, "" + body,
                ()->lambdaOnResultZero());

    }

    private void lambdaOnResultZero() {
        parent.activity.finish();
    }

    @Override
    public void onError(String url, ANError error) {
        parent.activity.handleApiErroCode(error,()-> lambdaOnError());
    }
private void lambdaOnError() {
        parent.activity.fetchArriveAtPickUp();


    }
    @Override
    public void onProgress(String url, String message) {
        parent.activity.setLoadingAndVisibility(EndPoints.EndTaxiRide.first, true, "");

    }

    @Override
    public void onApiParseException(String url, String message) {
        try {
            //show dialogue here
            parent.activity.showErrorDialoge("" + url, "" + message,()-> lambdaOnApiParseException());
        }catch (Exception e){
        }
    }

    private void lambdaOnApiParseException() {
        parent.activity.finish();
    }
}
