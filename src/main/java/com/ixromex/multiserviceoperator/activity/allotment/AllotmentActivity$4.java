package com.ixromex.multiserviceoperator.activity.allotment;

/**
 * The later-booking accept listener of AllotmentActivity as the dialog dispatchers name it. Retry
 * sends the accept again.
 */
class AllotmentActivity$4 {
    final AllotmentActivity activity;

    AllotmentActivity$4(AllotmentActivity activity) {
        this.activity = activity;
    }

    public static void retryPartialAccept(AllotmentActivity$4 listener) {
        listener.activity.fetchPartialAccept();
    }
}
