/*
 * Turns incoming OneSignal pushes into local notifications. showNotification first records every
 * push in the analytics log. Only when the session is logged in does it pass the push to
 * handleNotification. handleNotification pulls segment fields from the push's additional data and
 * passes them, with the title, body and large icon, to
 * NotificationStatusManager.createNotification. The constructor does not set the three manager
 * fields, so they must be assigned before either method runs.
 */
package com.ixromex.multiserviceoperator.managers;

import android.content.Context;

import com.ixromex.multiserviceoperator.common.Log;
import com.ixromex.multiserviceoperator.di.ActivityContext;

import com.onesignal.notifications.INotification;

import org.json.JSONObject;

public class OneSignalManager {


    private static final String TAG = "OneSignalManager";
    private Context context;
    SessionManager sessionManager;

    AnalyticsDbManager analyticsDbManager;

    NotificationStatusManager notificationStatusManager;

    public OneSignalManager(@ActivityContext Context context) {
        this.context = context;
    }


    public void handleNotification(INotification notification) {


        // A push with no custom data has no additional data; it reads as one with no keys.
        JSONObject additionalData = notification.getAdditionalData() != null ? notification.getAdditionalData() : new JSONObject();
        // opt returns null for a missing key, and concatenating with "" turns that into the text
        // "null", so every value here is a non-null string. segment and segementtype both read
        // segment_type, so they always match.
        String notificationtypes = "" + additionalData.opt("notification_type");
        String segment = "" + additionalData.opt("segment_type");
        String segement_data = "" + additionalData.opt("segment_data");
        String segemnt_group_id = "" + additionalData.opt("segment_group_id");
        String segemnt_subgroup_id = "" + additionalData.opt("segment_sub_group");
        String segementtype = "" + additionalData.opt("segment_type");


        Log.d(TAG, "\n" +
                "********* ONE SIGNAL DATA ********* "
                + "\n Notification :" + notification.getAdditionalData()
                + "\n" + "  SEGMENT:" +
                segment + "\n NotificationId: " + notification.getNotificationId()
                + "\n CollapseId:" + notification.getCollapseId() + "\n" + " SegmentData: " +
                segement_data + "\n SEGMENT_GROUP:" + segemnt_group_id + "\n" +
                " SEGMENT_SUB_GROUP:" + segemnt_subgroup_id + "\n ***************************");


        // An exception while building the local notification is logged and does not propagate to
        // the caller.
        try {
            notificationStatusManager.createNotification("" + notification.getTitle(), "" + notification.getBody(), "" + notification.getLargeIcon(), "" + notificationtypes, "" + segment, "" + segement_data, "" + segementtype, "" + segemnt_group_id, "" + segemnt_subgroup_id);
        } catch (Exception e) {
            android.util.Log.e(TAG, "" + e.getMessage());
        }
    }

    public boolean showNotification(INotification notification) {
        Log.d("*******************", "" + notification.getBody());
        analyticsDbManager.saveNotificationLog(notification.getTitle(), "" + notification.getAdditionalData());
        if (sessionManager.isLogin()) {
            handleNotification(notification);
        }
        // Returns true whether or not the user is logged in and whether or not a local
        // notification was built.
        return true;
    }
}
