package com.ixromex.multiserviceoperator.activity.tracking;

/**
 * The cancel-reasons listener of DriveModeTrackingActivity as the dialog dispatchers name it.
 * Retry fetches the reasons again.
 */
class DriveModeTrackingActivity$10 {
    final DriveModeTrackingActivity activity;

    DriveModeTrackingActivity$10(DriveModeTrackingActivity activity) {
        this.activity = activity;
    }

    public static void invokeFetchCancelReasons(DriveModeTrackingActivity$10 listener) {
        listener.activity.fetchCancelReasons();
    }
}
