package com.ixromex.multiserviceoperator.activity.tracking;

/**
 * A listener of TaxiTrackingActivity as the dialog dispatchers name it. As on the screen's own
 * error dialogs, OK closes the screen; retry, and OK on a ride alert, load the ride again.
 */
class TaxiTrackingActivity$14 {
    final TaxiTrackingActivity activity;

    TaxiTrackingActivity$14(TaxiTrackingActivity activity) {
        this.activity = activity;
    }

    public static void runOnOk(TaxiTrackingActivity$14 listener) {
        listener.activity.finish();
    }

    public static void onErrorOk(TaxiTrackingActivity$14 listener) {
        listener.activity.finish();
    }

    public static void onRetryRequest(TaxiTrackingActivity$14 listener) {
        listener.activity.fetchRideInfo();
    }
}
