package com.ixromex.multiserviceoperator.activity;

/**
 * The profile-photo listener of SettingsActivity as the dialog dispatchers name it. Retry sends
 * the photo again.
 */
class SettingsActivity$7 {
    final SettingsActivity activity;

    SettingsActivity$7(SettingsActivity activity) {
        this.activity = activity;
    }

    public static void retryProfileUpdate(SettingsActivity$7 listener) {
        listener.activity.fetchUpdateProfilePic();
    }
}
