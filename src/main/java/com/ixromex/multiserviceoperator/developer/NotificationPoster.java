package com.ixromex.multiserviceoperator.developer;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.ixromex.multiserviceoperator.di.ActivityContext;
import com.ixromex.multiserviceoperator.managers.SessionManager;

/**
 * Developer diagnostics: while developer options are on, error dialogs, server errors, unparsable
 * responses and new sign-ups are also posted as local notifications.
 */
public class NotificationPoster {
    private static final String CHANNEL_ID = "developer";
    private final Context context;
    private final SessionManager sessionManager;

    public NotificationPoster(@ActivityContext Context context, SessionManager sessionManager) {
        this.context = context;
        this.sessionManager = sessionManager;
    }

    public void postNotificationForErrorDialogs(String text) {
        post("Error dialog", text);
    }

    public void postNotificationForServerError(String code, String endpoint, String message) {
        post("Server error " + code, endpoint + "\n" + message);
    }

    public void postNotificationForParsingExceptions(String name, String path, String message) {
        post("Parsing error " + name, path + "\n" + message);
    }

    public void postNewuserSignUpNotification(String text) {
        post("New sign-up", text);
    }

    private void post(String title, String text) {
        if (!sessionManager.isDeveloperOption()) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Developer", NotificationManager.IMPORTANCE_LOW));
        }
        manager.notify((int) System.currentTimeMillis(), new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_error)
                .setContentTitle(title)
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .build());
    }
}
