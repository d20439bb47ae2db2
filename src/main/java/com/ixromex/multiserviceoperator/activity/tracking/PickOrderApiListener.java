/*
 * Handles the pick-order request that PickOrderAtsListener posts once the tracking service
 * succeeds, reaching the activity through that parent. Progress and a result of one update
 * setLoadingAndVisibility under the PickOrder key. Zero results and parse failures show a dialog
 * that finishes the activity. Network errors hand handleApiErroCode an action that calls
 * fetchArriveAtPickUp.
 */
package com.ixromex.multiserviceoperator.activity.tracking;


import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;

import com.androidnetworking.error.ANError;

class PickOrderApiListener implements OnApiCallListeners {
    /**
     * Gives access to the activity through the listener that posted the request.
     */
    final PickOrderAtsListener parent;

    public PickOrderApiListener(PickOrderAtsListener parent) {
        this.parent = parent;
    }
    @Override
    public void onResultOne(String url, String body) {
        parent.activity.setLoadingAndVisibility(EndPoints.PickOrder.first, false, body);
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
        parent.activity.setLoadingAndVisibility(EndPoints.PickOrder.first, true,"");
    }

    @Override
    public void onApiParseException(String url, String message) {
        try {
            //show dialogue here
            parent.activity.showErrorDialoge(""+ url, ""+ message,()-> lambdaOnApiParseException());
        }catch (Exception e){

        }
    }

    private void lambdaOnApiParseException() {
        parent.activity.finish();
    }
}
