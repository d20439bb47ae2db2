/*
 * Handles outcomes of an API call on behalf of a TaxiTrackingActivity. A zero result shows an
 * error dialog whose OK hides the sliding button. A network error goes to the activity's error
 * handler with a dialog whose retry runs fetchArriveAtPickUp again. The other outcomes do nothing.
 */
package com.ixromex.multiserviceoperator.activity.tracking;

import com.ixromex.multiserviceoperator.utils.ErrorMessages;

import com.ixromex.multiserviceoperator.common.OnApiCallListeners;

import com.androidnetworking.error.ANError;

class TaxiTrackingArriveListener implements OnApiCallListeners {
    final TaxiTrackingActivity taxiActivity;

    public TaxiTrackingArriveListener(TaxiTrackingActivity trackingActivity) {
        this.taxiActivity = trackingActivity;
    }

    /**
     * Static entry used by DismissListDialogListener type 1, so dialog code can reach the private
     * method without holding a direct call.
     */
    public static void runOnResultZero(TaxiTrackingArriveListener listener) {
        listener.hideSlidingButton();
    }

    public static void runOnError(TaxiTrackingArriveListener listener) {
        listener.retryFetchArriveAtPickUp();
    }

    public void onResultZero(String requestCode, String message) {
        // Selector 1 makes DismissListDialogListener's OK call runOnResultZero on this listener,
        // which hides the sliding button.
        this.taxiActivity.showErrorDialoge(ErrorMessages.concat("", requestCode), ErrorMessages.concat("", message), new DismissListDialogListener(this, 1));
    }

    /**
     * Success, parse failures and progress are ignored, so nothing on screen changes for them.
     */
    public void onResultOne(String requestCode, String message) {
    }

    public void onApiParseException(String requestCode, String message) {
    }

    public void onProgress(String requestCode, String message) {
    }

    public void onError(String requestCode, ANError apiError) {
        // Selector 1 only affects OK. TaskDialogListener's retry ignores it and calls runOnError,
        // which repeats the fetch.
        this.taxiActivity.handleApiErroCode(apiError, new TaskDialogListener(this, 1));
    }

    private void retryFetchArriveAtPickUp() {
        this.taxiActivity.fetchArriveAtPickUp();
    }

    private void hideSlidingButton() {
        this.taxiActivity.apporioTaxiSlidingButton.hide();
    }
}
