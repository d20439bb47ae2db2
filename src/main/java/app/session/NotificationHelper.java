package app.session;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.ixromex.ats_sdk.Ats;
import com.ixromex.multiserviceoperator.R;

public final class NotificationHelper {
    public final NotificationCompat.Builder builder;
    public final NotificationManager notificationManager;
    /**
     * Channel id, shared by the builder and the channel created below; both must use the same
     * value.
     */
    private static final String id = "11212";


    public NotificationHelper(Context context) {
        NotificationManager systemService = (NotificationManager)context.getSystemService("notification");
        new RemoteViews(context.getPackageName(), R.layout.custom_notification_big);
        this.builder = new NotificationCompat.Builder(context, id);
        this.builder.setSmallIcon(R.drawable.notification_new);
        this.notificationManager = context.getSystemService(NotificationManager.class);

    }

    /**
     * Must run before the first post on Android 8 or later, because the builder's channel exists
     * only after this. Creating a channel that already exists does not reset its importance.
     */
    public final NotificationCompat.Builder buildForegroundNotification() {
        NotificationChannel serviceChannel = new NotificationChannel(
                id,
                "Foreground Service Channel",
                NotificationManager.IMPORTANCE_DEFAULT
        );
        // Silences the channel.
        serviceChannel.setSound(null, null);
        notificationManager.createNotificationChannel(serviceChannel);
        // updateStatus and showMessage later set the icon back to R.drawable.notification_new.
        builder.setSmallIcon(Ats.config.notificationIcon);


        builder.setContentTitle((Ats.config.developmentMode ? "Development Mode" : "" + Ats.config.notificationTitle));

        builder.setContentIntent(null);
        builder.setColorized(true);


        // The color follows the current socket's state at the moment this is built.
        int color = SocketManager.socket.connected() ? Ats.config.connectedColor : Ats.config.disconnectedColor;
        builder.setColor(color);


        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText("" + Ats.config.notificationText);


        builder.setStyle(style);

        return builder;
    }

    public final void updateStatus(String status) {
        // Only the exact string "SOCKET CONNECTED" picks the connected color. "SOCKET
        // DISCONNECTED" and any other value pick the disconnected color.
        int color = status.equals("SOCKET CONNECTED") ? Ats.config.connectedColor : Ats.config.disconnectedColor;
        builder.setColor(color);

        builder.setSmallIcon(R.drawable.notification_new);
        Notification notification = builder.build();
        // Id 1 replaces the foreground notification and does not add a second one.
        this.notificationManager.notify(1, notification);
    }

    /**
     * Posts when firstTime is true, or in development mode. Otherwise the text is dropped.
     */
    public final void showMessage(String text, boolean firstTime) {

        if (firstTime) {
            int color = SocketManager.socket.connected() ? Ats.config.connectedColor : Ats.config.disconnectedColor;
            builder.setColor(color);
            NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
            style.bigText(text);
            builder.setStyle(style);
        } else if (Ats.config.developmentMode) {
            int color = SocketManager.socket.connected() ? Ats.config.connectedColor : Ats.config.disconnectedColor;
            builder.setColor(color);
            NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
            style.bigText(text);
            builder.setStyle(style);
        } else {
            return;
        }

        builder.setSmallIcon(R.drawable.notification_new);
        Notification notification = this.builder.build();
        this.notificationManager.notify(1, notification);
    }
}
