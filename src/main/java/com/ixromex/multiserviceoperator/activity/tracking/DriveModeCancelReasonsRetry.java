package com.ixromex.multiserviceoperator.activity.tracking;

/**
 * The cancel-reasons listener of DriveModeTrackingActivity as the dialog dispatchers name it.
 * Retry fetches the reasons again.
 */
class DriveModeCancelReasonsRetry {
    final DriveModeTrackingActivity activity;

    DriveModeCancelReasonsRetry(DriveModeTrackingActivity activity) {
        this.activity = activity;
    }

    public static void invokeFetchCancelReasons(DriveModeCancelReasonsRetry listener) {
        listener.activity.fetchCancelReasons();
    }
}
