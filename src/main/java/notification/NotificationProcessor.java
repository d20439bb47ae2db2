package notification;

import android.content.Context;

import en.d_2;

import org.json.JSONObject;

import zm.m_2;

public interface NotificationProcessor {
    /**
     * Processes one notification's JSON payload for the given id and time.
     */
    Object processNotificationData(Context context, int notificationId, JSONObject data, boolean flag, long time, d_2<? super m_2> continuation);
}
