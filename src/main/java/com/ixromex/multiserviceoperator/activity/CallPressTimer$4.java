package com.ixromex.multiserviceoperator.activity;

/**
 * The error callback that SettingsOkRetryListener retries: it holds the request to send again.
 */
class CallPressTimer$4 {
    final Runnable onError;

    CallPressTimer$4(Runnable onError) {
        this.onError = onError;
    }

    public static void runOnErrorLambda(CallPressTimer$4 listener) {
        listener.onError.run();
    }
}
