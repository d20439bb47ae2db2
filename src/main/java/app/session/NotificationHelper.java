package app.session;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.RemoteViews;

import com.ixromex.ats_sdk.Ats;
import com.rosetaxi.driver.R;

public final class NotificationHelper {
    public final d0.r_2 builder;
    public final NotificationManager notificationManager;
    /**
     * Channel id, shared by the builder and the channel created below; both must use the same
     * value.
     */
    private static final String id = "11212";


    public NotificationHelper(Context context) {
        NotificationManager systemService = (NotificationManager)context.getSystemService("notification");
        new RemoteViews(context.getPackageName(), R.layout.custom_notification_big);
        this.builder = new d0.r_2(context, id);
        this.builder.C.icon = R.drawable.notification_new;
        this.notificationManager = context.getSystemService(NotificationManager.class);

    }

    /**
     * Must run before the first post on Android 8 or later, because the builder's channel exists
     * only after this. Creating a channel that already exists does not reset its importance.
     */
    public final d0.r_2 buildForegroundNotification() {
        NotificationChannel serviceChannel = new NotificationChannel(
                id,
                "Foreground Service Channel",
                NotificationManager.IMPORTANCE_DEFAULT
        );
        // Silences the channel.
        serviceChannel.setSound(null, null);
        notificationManager.createNotificationChannel(serviceChannel);
        // updateStatus and showMessage later set the icon back to R.drawable.notification_new.
        builder.C.icon = Ats.config.notificationIcon;


        builder.f((Ats.config.developmentMode ? "Development Mode" : "" + Ats.config.notificationTitle));

        builder.g = null;
        builder.t = true;
        builder.u = true;


        // The color follows the current socket's state at the moment this is built.
        int color = SocketManager.socket.b ? Ats.config.connectedColor : Ats.config.disconnectedColor;
        builder.w = color;


        d0.q style = new d0.q();
        style.h("" + Ats.config.notificationText);


        builder.k(style);

        return builder;
    }

    public final void updateStatus(String status) {
        // Only the exact string "SOCKET CONNECTED" picks the connected color. "SOCKET
        // DISCONNECTED" and any other value pick the disconnected color.
        int color = status.equals("SOCKET CONNECTED") ? Ats.config.connectedColor : Ats.config.disconnectedColor;
        builder.w = color;

        builder.C.icon = R.drawable.notification_new;
        Notification notification = builder.b();
        // Id 1 replaces the foreground notification and does not add a second one.
        this.notificationManager.notify(1, notification);
    }

    /**
     * Posts when firstTime is true, or in development mode. Otherwise the text is dropped.
     */
    public final void showMessage(String text, boolean firstTime) {

        if (firstTime) {
            int color = SocketManager.socket.b ? Ats.config.connectedColor : Ats.config.disconnectedColor;
            builder.w = color;
            d0.q style = new d0.q();
            style.h(text);
            builder.k(style);
        } else if (Ats.config.developmentMode) {
            int color = SocketManager.socket.b ? Ats.config.connectedColor : Ats.config.disconnectedColor;
            builder.w = color;
            d0.q style = new d0.q();
            style.h(text);
            builder.k(style);
        } else {
            return;
        }

        builder.C.icon = R.drawable.notification_new;
        Notification notification = this.builder.b();
        this.notificationManager.notify(1, notification);
    }
}
