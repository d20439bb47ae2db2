/*
 * Shows and updates an ongoing, low-importance notification with a progress bar and ACCEPT/REJECT
 * buttons for a foreground service. The constructor creates the channel and a builder;
 * startNotificationView fills that builder and passes it to startForeground.
 * updatedNotificationView then advances the progress and reposts under the same id, and
 * removeNotification cancels it. Because the builder is static, all instances share one builder,
 * and the last constructed instance replaces it.
 */
package com.ixromex.multiserviceoperator.managers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.allotment.AllotmentActivity;
import com.ixromex.multiserviceoperator.di.ActivityContext;
import com.ixromex.multiserviceoperator.utils.BraodcastUtils;

import androidx.core.app.NotificationCompat;

public class ProgressNotification {

    /**
     * Because this is static it outlives instances, and updatedNotificationView relies on the
     * icon, title, text and content intent that getNotification set earlier on this same builder.
     */
    private static NotificationCompat.Builder mBuilder;

    /**
     * Used both to register the channel and on the builder; the two must match for posts to land
     * in this channel.
     */
    private String CHANNEL_ID = "AllotmentService";
    /**
     * Shared by startForeground, notify and cancel, so all three act on the same notification.
     */
    private int SERVICEID=78;

    private Context mContext;
    private NotificationManager notificationManager;


    /**
     * The channel is created before the builder so that any later post has a registered channel to
     * go to.
     */
    public ProgressNotification(@ActivityContext Context context) {
        this.mContext = context;
        createNotificationChannel();
        mBuilder = new NotificationCompat.Builder(mContext, CHANNEL_ID);
    }


    private void createNotificationChannel() {
        CharSequence name = "Stationary Point";
        String description = "Channel used for creating remote view over notification.";
        // Low importance together with a null channel sound keeps the frequent progress updates
        // silent.
        int importance = NotificationManager.IMPORTANCE_LOW;
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
        channel.setDescription(description);
        channel.setBypassDnd(true);
        channel.setSound(null, null);
        // Register the channel with the system; you can't change the importance
        // or other notification behaviors after this
        notificationManager = mContext.getSystemService(NotificationManager.class);
        notificationManager.createNotificationChannel(channel);
    }

    /**
     * time is the progress maximum, and the bar starts at 0 so each later updatedNotificationView
     * call fills it. Example: time 30 shows 0/30, then updatedNotificationView(30, 12) shows
     * 12/30.
     */
    private NotificationCompat.Builder getNotification(String title, String description,String scripts,String segment_slug,int time) {


        // Equal action and request code mean the system hands back the same broadcast
        // PendingIntent on every call; ACCEPT and REJECT differ by both action and code (1 and 2).
        Intent acceptIntent = new Intent(String.valueOf(BraodcastUtils.ACCEPT));
        PendingIntent acceptPendingIntent = PendingIntent.getBroadcast(mContext, 1, acceptIntent, PendingIntent.FLAG_IMMUTABLE);


        Intent rejectIntent = new Intent(String.valueOf(BraodcastUtils.REJECT));
        PendingIntent rejectPendingIntent = PendingIntent.getBroadcast(mContext, 2, rejectIntent, PendingIntent.FLAG_IMMUTABLE);



        Intent startActivityIntent = new Intent(mContext, AllotmentActivity.class).
                putExtra("SCRIPT", scripts).
                putExtra("SEGMENT_SLUG", segment_slug).
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        // Request code 1 with AllotmentActivity matches the intent from
        // PendingIntentmanager.getDriverModelAllotment, so FLAG_UPDATE_CURRENT here replaces its
        // extras with this SCRIPT and SEGMENT_SLUG.
        PendingIntent pendingIntent =PendingIntent.getActivity(mContext, 1, startActivityIntent, Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT
        );

        //Notification appearance
        mBuilder.setSmallIcon(R.drawable.notification_new);
        mBuilder.setAutoCancel(false);
        mBuilder.setSound(null); // sound set
        mBuilder.setOngoing(true);
        mBuilder.setChannelId(CHANNEL_ID);
        mBuilder.setContentIntent(pendingIntent);
        // progress: maximum, current value, indeterminate
        // Progress starts at 0 out of time.
        mBuilder.setProgress(time, 0, false);
        // Clearing first matters because the shared builder would otherwise keep the buttons from
        // the previous call and show them twice.
        mBuilder.clearActions();
        mBuilder.addAction(0,"ACCEPT",acceptPendingIntent);
        mBuilder.addAction(0,"REJECT",rejectPendingIntent);
        mBuilder.setContentIntent(pendingIntent);
        mBuilder.setContentTitle(title +"");
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(description + "");
        mBuilder.setStyle(bigTextStyle);
        mBuilder.setContentText(description + "");
        return mBuilder;

    }

    /**
     * time is the maximum and time2 the current value. startNotificationView must run first, since
     * only getNotification sets the icon, channel and text on the shared builder.
     */
    public void updatedNotificationView(int time,int time2) {


        Intent acceptIntent = new Intent(String.valueOf(BraodcastUtils.ACCEPT));
        PendingIntent acceptPendingIntent = PendingIntent.getBroadcast(mContext, 1, acceptIntent, PendingIntent.FLAG_IMMUTABLE);


        Intent rejectIntent = new Intent(String.valueOf(BraodcastUtils.REJECT));
        PendingIntent rejectPendingIntent = PendingIntent.getBroadcast(mContext, 2, rejectIntent, PendingIntent.FLAG_IMMUTABLE);

        mBuilder.clearActions();
        mBuilder.setProgress(time, time2, false);
        mBuilder.addAction(0,"ACCEPT",acceptPendingIntent);
        mBuilder.addAction(0,"REJECT",rejectPendingIntent);
        mBuilder.setProgress(time, time2, false);
        // Reposting under SERVICEID replaces the foreground notification in place instead of
        // adding a second one.
        notificationManager.notify(SERVICEID, mBuilder.build());
    }

    public void startNotificationView(Service service,String title, String message, String scripts, String segmentslug,int time) {
        // startForeground both posts the notification and marks the service as foreground under
        // SERVICEID.
        service.startForeground(SERVICEID, getNotification(title,message,scripts,segmentslug,time).build());
    }

    /**
     * Cancels by SERVICEID only; stopForeground is not called here.
     */
    public void removeNotification() {
        notificationManager.cancel(SERVICEID);
    }


}
