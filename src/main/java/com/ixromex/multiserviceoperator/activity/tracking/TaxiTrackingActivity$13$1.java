package com.ixromex.multiserviceoperator.activity.tracking;

/**
 * A listener of TaxiTrackingActivity as the dialog dispatchers name it. As on the screen's own
 * error dialogs, OK closes the screen; retry, and OK on a ride alert, load the ride again.
 */
class TaxiTrackingActivity$13$1 {
    final TaxiTrackingActivity activity;

    TaxiTrackingActivity$13$1(TaxiTrackingActivity activity) {
        this.activity = activity;
    }

    public static void onAcknowledgeOk(TaxiTrackingActivity$13$1 listener) {
        listener.activity.finish();
    }

    public static void onDismissOk(TaxiTrackingActivity$13$1 listener) {
        listener.activity.finish();
    }

    public static void runOnRetry(TaxiTrackingActivity$13$1 listener) {
        listener.activity.fetchRideInfo();
    }
}
