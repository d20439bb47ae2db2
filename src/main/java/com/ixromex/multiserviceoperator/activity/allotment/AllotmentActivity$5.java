package com.ixromex.multiserviceoperator.activity.allotment;

/**
 * The accept listener of AllotmentActivity as the dialog dispatchers name it. OK after a parse
 * error closes the offer; retry sends the accept again.
 */
class AllotmentActivity$5 {
    final AllotmentActivity activity;

    AllotmentActivity$5(AllotmentActivity activity) {
        this.activity = activity;
    }

    public static void finishFromParseError(AllotmentActivity$5 listener) {
        listener.activity.finish();
    }

    public static void retryAcceptOrder(AllotmentActivity$5 listener) {
        listener.activity.fetchAcceptOrder();
    }
}
