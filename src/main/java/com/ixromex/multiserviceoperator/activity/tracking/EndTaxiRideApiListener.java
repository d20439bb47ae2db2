/*
 * Handles the end-ride request sent after the tracking service returned a polyline, reaching the
 * activity through the parent EndTaxiRideAtsListener. Alongside the EndTaxiRide loading state, it
 * shows spin_kit while the request runs and hides it on every outcome. Success resets the stored
 * ride details to "NA" and empties the stored booking polyline. Zero results and parse failures
 * show a dialog that finishes the activity, and network errors hand over an action that calls
 * fetchArriveAtPickUp.
 */
package com.ixromex.multiserviceoperator.activity.tracking;

import android.view.View;


import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;

import com.androidnetworking.error.ANError;

class EndTaxiRideApiListener implements OnApiCallListeners {
    final EndTaxiRideAtsListener parent;

    public EndTaxiRideApiListener(EndTaxiRideAtsListener parent) {
        this.parent = parent;
    }
    @Override
    public void onResultOne(String url, String body) {
        parent.activity.setLoadingAndVisibility(EndPoints.EndTaxiRide.first,false,body);

        parent.activity.getSessionmanager().setRideDetails("NA");

        parent.activity.spin_kit.setVisibility(View.GONE);



        // Emptying the polyline matters because EndTaxiRideAtsListener.onFailed falls back only
        // when the stored value is non-empty. With it empty, a later failure cannot reuse this
        // ride's route.
        parent.activity.getSessionmanager().setBookingPolyline("");



    }

    @Override
    public void onResultZero(String url, String body) {
        parent.activity.spin_kit.setVisibility(View.GONE);
        parent.activity.showErrorDialoge("" + url, "" + body,
                ()->lambdaOnResultZero());


    }

    private void lambdaOnResultZero() {
        parent.activity.finish();
    }

    @Override
    public void onError(String url, ANError error) {
        parent.activity.spin_kit.setVisibility(View.GONE);
        parent.activity.handleApiErroCode(error,()-> lambdaOnError());
    }
    private void lambdaOnError() {
        parent.activity.fetchArriveAtPickUp();


    }
    @Override
    public void onProgress(String url, String message) {
        parent.activity.spin_kit.setVisibility(View.VISIBLE);
        parent.activity.setLoadingAndVisibility(EndPoints.EndTaxiRide.first, true, "");
    }

    @Override
    public void onApiParseException(String url, String message) {

        try {
            parent.activity.spin_kit.setVisibility(View.GONE);

            //show dialogue here
            parent.activity.showErrorDialoge("" + url, "" + message,()-> lambdaOnApiParseException());
        }catch (Exception e){
        }
    }

    private void lambdaOnApiParseException() {
        parent.activity.finish();
    }
}
