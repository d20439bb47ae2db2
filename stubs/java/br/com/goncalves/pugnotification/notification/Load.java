// Stand-in for PugNotification (com.github.halysongoncalves:pugnotification, not served):
// br.com.goncalves.pugnotification.notification.Load.
package br.com.goncalves.pugnotification.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.core.app.NotificationCompat;

/**
 * The content of one notification, set on a NotificationCompat.Builder; simple(), progress() or
 * custom() then posts it. Without channelId it goes to the default channel.
 */
public class Load {

    final Context context;
    final NotificationCompat.Builder builder;
    int identifier;
    String message;
    int smallIcon;

    Load(Context context) {
        this.context = context;
        this.builder = new NotificationCompat.Builder(context, NotificationChannel.DEFAULT_CHANNEL_ID);
    }

    public Load identifier(int identifier) {
        this.identifier = identifier;
        return this;
    }

    public Load channelId(String channelId) {
        builder.setChannelId(channelId);
        return this;
    }

    public Load title(String title) {
        builder.setContentTitle(title);
        return this;
    }

    public Load message(String message) {
        if (message.trim().length() == 0) {
            throw new IllegalArgumentException("Message Must Not Be Empty!");
        }
        this.message = message;
        builder.setContentText(message);
        return this;
    }

    public Load bigTextStyle(String bigText) {
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(bigText));
        return this;
    }

    public Load smallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        builder.setSmallIcon(smallIcon);
        return this;
    }

    public Load largeIcon(Bitmap largeIcon) {
        builder.setLargeIcon(largeIcon);
        return this;
    }

    public Load largeIcon(int largeIcon) {
        return largeIcon(BitmapFactory.decodeResource(context.getResources(), largeIcon));
    }

    public Load click(PendingIntent pendingIntent) {
        builder.setContentIntent(pendingIntent);
        return this;
    }

    public Load button(int icon, String title, PendingIntent pendingIntent) {
        builder.addAction(icon, title, pendingIntent);
        return this;
    }

    /** The NotificationCompat priority, e.g. PRIORITY_HIGH. */
    public Load priority(int priority) {
        builder.setPriority(priority);
        return this;
    }

    /** Notification defaults (sound, vibrate, lights) to use. */
    public Load flags(int defaults) {
        builder.setDefaults(defaults);
        return this;
    }

    public Load autoCancel(boolean autoCancel) {
        builder.setAutoCancel(autoCancel);
        return this;
    }

    public Load ongoing(boolean ongoing) {
        builder.setOngoing(ongoing);
        return this;
    }

    /** Wait and buzz times in ms, alternating; each must be positive. */
    public Load vibrate(long[] pattern) {
        for (long time : pattern) {
            if (time <= 0L) {
                throw new IllegalArgumentException("Vibrate Time " + time + " Invalid!");
            }
        }
        builder.setVibrate(pattern);
        return this;
    }

    public Simple simple() {
        checkSmallIcon();
        return new Simple(this);
    }

    public Progress progress() {
        checkSmallIcon();
        return new Progress(this);
    }

    public Custom custom() {
        checkSmallIcon();
        return new Custom(this);
    }

    private void checkSmallIcon() {
        if (smallIcon <= 0) {
            throw new IllegalArgumentException("This is required. Notifications with an invalid icon resource will not be shown.");
        }
    }

    void post() {
        context.getSystemService(NotificationManager.class).notify(identifier, builder.build());
    }
}
