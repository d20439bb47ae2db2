package com.ixromex.multiserviceoperator.activity;

/**
 * The configuration listener of LoginActivity as the dialog dispatchers name it. Retry sends the
 * configuration request again.
 */
class LoginActivity$1 {
    final LoginActivity activity;

    LoginActivity$1(LoginActivity activity) {
        this.activity = activity;
    }

    public static void retryConfiguration(LoginActivity$1 listener) {
        listener.activity.fetchConfiguation();
    }
}
