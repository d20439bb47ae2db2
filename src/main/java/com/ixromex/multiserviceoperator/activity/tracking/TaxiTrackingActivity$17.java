package com.ixromex.multiserviceoperator.activity.tracking;

/**
 * A listener of TaxiTrackingActivity as the dialog dispatchers name it. As on the screen's own
 * error dialogs, OK closes the screen; retry, and OK on a ride alert, load the ride again.
 */
class TaxiTrackingActivity$17 {
    final TaxiTrackingActivity activity;

    TaxiTrackingActivity$17(TaxiTrackingActivity activity) {
        this.activity = activity;
    }

    public static void onRetryConnection(TaxiTrackingActivity$17 listener) {
        listener.activity.fetchRideInfo();
    }
}
