package com.ixromex.multiserviceoperator.push;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;
import com.ixromex.multiserviceoperator.TestApp;
import com.ixromex.multiserviceoperator.common.MainOneSignalService;
import com.ixromex.multiserviceoperator.firebase.MyFirebaseMessagingService;
import com.onesignal.notifications.internal.NotificationReceivedEvent;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;

import java.util.List;
/** Delivers pushes the way their hosts do, and reads the notifications and screens they lead to. */
public final class Pushes {
    private Pushes() {
    }

    /** An FCM data message whose "data" entry is the whole push, to the app's messaging service. */
    public static void fcm(String type, String segment, int subGroup, String segmentData) {
        fcm(new RemoteMessage.Builder("driver@fcm.googleapis.com").addData("data", "{\"title\":\"Title\","
                + "\"message\":\"Body\",\"notification_type\":\"" + type + "\",\"segment_type\":\"" + segment
                + "\",\"segment_sub_group\":" + subGroup + ",\"segment_data\":" + segmentData + "}").build());
    }

    public static void fcm(RemoteMessage message) {
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(message);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A OneSignal push (its FCM payload: alert, title, custom.a) to the app's service extension. */
    public static void oneSignal(String type, String segment, String subGroup, String segmentData) {
        try {
            JSONObject extra = new JSONObject().put("notification_type", type).put("segment_type", segment)
                    .put("segment_sub_group", subGroup).put("segment_data", new JSONObject(segmentData));
            JSONObject payload = new JSONObject().put("alert", "Body").put("title", "Title")
                    .put("custom", new JSONObject().put("i", "n-" + System.nanoTime()).put("a", extra).toString());
            new MainOneSignalService().onNotificationReceived(new NotificationReceivedEvent(TestApp.app(),
                    new com.onesignal.notifications.internal.Notification(payload, () -> System.currentTimeMillis())));
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The app's notifications in the tray (the HTTP inspector's own ones left out). */
    public static List<Notification> notifications() {
        List<Notification> all = shadowOf((NotificationManager) TestApp.app()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        all.removeIf(n -> n.getChannelId().startsWith("chucker"));
        return all;
    }

    /** The screen the newest push notification opens when tapped (null: none, or no target). */
    public static Intent tap() {
        List<Notification> all = notifications();
        // the channels the app posts pushes on (the FCM service's and ZNotificationManager's)
        all.removeIf(n -> !n.getChannelId().equals("my_channel_01") && !n.getChannelId().equals("NOTIFICATION_CHANNEL_ID"));
        if (all.isEmpty() || all.get(all.size() - 1).contentIntent == null) return null;
        return shadowOf(all.get(all.size() - 1).contentIntent).getSavedIntent();
    }

    /** The screen the push started directly (consumed), or null. */
    public static Intent opened() {
        return shadowOf(TestApp.app()).getNextStartedActivity();
    }

    public static String target(Intent intent) {
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
