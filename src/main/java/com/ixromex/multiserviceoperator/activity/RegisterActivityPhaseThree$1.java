package com.ixromex.multiserviceoperator.activity;

/**
 * The work-mode listener of RegisterActivityPhaseThree as the dialog dispatchers name it. Retry
 * sends the work mode again.
 */
class RegisterActivityPhaseThree$1 {
    final RegisterActivityPhaseThree activity;

    RegisterActivityPhaseThree$1(RegisterActivityPhaseThree activity) {
        this.activity = activity;
    }

    public static void retryWorkModeSetter(RegisterActivityPhaseThree$1 listener) {
        listener.activity.fetchWorkModeSetterApi();
    }
}
