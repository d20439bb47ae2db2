package com.ixromex.multiserviceoperator.activity;

/**
 * The notification-list listener of NotificationActivity as the dialog dispatchers name it. Retry
 * fetches the list again.
 */
class NotificationActivity$1 {
    final NotificationActivity activity;

    NotificationActivity$1(NotificationActivity activity) {
        this.activity = activity;
    }

    public static void retryFetch(NotificationActivity$1 listener) {
        listener.activity.fetchNotificatons();
    }
}
