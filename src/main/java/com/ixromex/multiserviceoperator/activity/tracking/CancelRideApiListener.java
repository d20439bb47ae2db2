/*
 * Sends the cancel-ride request for one chosen reason. Progress and a result of one drive
 * setLoadingAndVisibility under the CancelOrder key. Success also overwrites the stored ride
 * details. Zero results and parse failures show an error dialog that finishes the activity.
 * Network errors hand handleApiErroCode an action that calls fetchCancelRide with the same reason.
 */
package com.ixromex.multiserviceoperator.activity.tracking;


import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;

import com.androidnetworking.error.ANError;

class CancelRideApiListener implements OnApiCallListeners {
    final TaxiTrackingActivity activity;
    /**
     * Kept so that a retry after a network error resends the reason the user originally picked.
     */
    final String cancelReasonId;

    public CancelRideApiListener(TaxiTrackingActivity activity, String cancelReasonId) {
        this.activity = activity;

        this.cancelReasonId = cancelReasonId;

    }
    @Override
    public void onResultOne(String url, String body) {
        activity.setLoadingAndVisibility(EndPoints.CancelOrder.first, false, body);

        // The ride details in the session are replaced with "NA" only after the server returns a
        // result of one.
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
        activity.handleApiErroCode(error, ()->lambdaOnError(cancelReasonId));
    }
private void lambdaOnError(String cancelReasonId) {
        activity.fetchCancelRide(cancelReasonId);


    }
    @Override
    public void onProgress(String url, String message) {
        activity.setLoadingAndVisibility(EndPoints.CancelOrder.first, true,"");
    }

    @Override
    public void onApiParseException(String url, String message) {
        try {
            //show dialogue here
            activity.showErrorDialoge(""+ url, ""+ message,()-> lambdaOnApiParseException());
        }catch (Exception e){

        }
    }

    private void lambdaOnApiParseException() {
        activity.finish();
    }
}
