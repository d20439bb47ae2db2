package com.ixromex.multiserviceoperator.activity;

/**
 * The sign-up listener of RegisterActivityPhaseOne as the dialog dispatchers name it. Retry sends
 * the sign-up request again.
 */
class RegisterActivityPhaseOne$1 {
    final RegisterActivityPhaseOne activity;

    RegisterActivityPhaseOne$1(RegisterActivityPhaseOne activity) {
        this.activity = activity;
    }

    public static void retryRequest(RegisterActivityPhaseOne$1 listener) {
        listener.activity.callApiForSignup();
    }
}
