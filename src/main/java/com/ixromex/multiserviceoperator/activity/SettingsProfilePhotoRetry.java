package com.ixromex.multiserviceoperator.activity;

/**
 * The profile-photo listener of SettingsActivity as the dialog dispatchers name it. Retry sends
 * the photo again.
 */
class SettingsProfilePhotoRetry {
    final SettingsActivity activity;

    SettingsProfilePhotoRetry(SettingsActivity activity) {
        this.activity = activity;
    }

    public static void retryProfileUpdate(SettingsProfilePhotoRetry listener) {
        listener.activity.fetchUpdateProfilePic();
    }
}
