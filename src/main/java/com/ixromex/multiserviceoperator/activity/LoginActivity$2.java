package com.ixromex.multiserviceoperator.activity;

/**
 * The login listener of LoginActivity as the dialog dispatchers name it. Retry sends the login
 * request again.
 */
class LoginActivity$2 {
    final LoginActivity activity;

    LoginActivity$2(LoginActivity activity) {
        this.activity = activity;
    }

    public static void retryLogin(LoginActivity$2 listener) {
        listener.activity.fetchLoginApi();
    }
}
