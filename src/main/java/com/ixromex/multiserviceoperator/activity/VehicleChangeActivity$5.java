package com.ixromex.multiserviceoperator.activity;

/**
 * The work-config listener of VehicleChangeActivity as the dialog dispatchers name it. Retry
 * fetches the work configuration again.
 */
class VehicleChangeActivity$5 {
    final VehicleChangeActivity activity;

    VehicleChangeActivity$5(VehicleChangeActivity activity) {
        this.activity = activity;
    }

    public static void retryFetchWorkConfig(VehicleChangeActivity$5 listener) {
        listener.activity.fetchWorkConfiguration();
    }
}
