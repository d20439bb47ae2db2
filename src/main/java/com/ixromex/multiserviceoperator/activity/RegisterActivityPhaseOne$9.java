package com.ixromex.multiserviceoperator.activity;

/**
 * The OTP listener of RegisterActivityPhaseOne as the dialog dispatchers name it. Retry asks for
 * the OTP again.
 */
class RegisterActivityPhaseOne$9 {
    final RegisterActivityPhaseOne activity;

    RegisterActivityPhaseOne$9(RegisterActivityPhaseOne activity) {
        this.activity = activity;
    }

    public static void retryRequest(RegisterActivityPhaseOne$9 listener) {
        listener.activity.callGenerateOTPApi();
    }
}
