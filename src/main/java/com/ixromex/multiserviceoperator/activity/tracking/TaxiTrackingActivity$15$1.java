package com.ixromex.multiserviceoperator.activity.tracking;

/**
 * A listener of TaxiTrackingActivity as the dialog dispatchers name it. As on the screen's own
 * error dialogs, OK closes the screen; retry, and OK on a ride alert, load the ride again.
 */
class TaxiTrackingActivity$15$1 {
    final TaxiTrackingActivity activity;

    TaxiTrackingActivity$15$1(TaxiTrackingActivity activity) {
        this.activity = activity;
    }

    public static void runOnOk(TaxiTrackingActivity$15$1 listener) {
        listener.activity.finish();
    }

    public static void runOnResultZero(TaxiTrackingActivity$15$1 listener) {
        listener.activity.finish();
    }

    public static void runOnRetry(TaxiTrackingActivity$15$1 listener) {
        listener.activity.fetchRideInfo();
    }
}
