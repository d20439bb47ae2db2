/*
 * Processes one notification's JSON data for a given context, id, flag and time as a Kotlin
 * suspend call.
 */
package notification;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.json.JSONObject;

public interface NotificationProcessor {
    Object processNotificationData(Context context, int notificationId, JSONObject data, boolean flag, long time, Continuation<? super Unit> continuation);
}
