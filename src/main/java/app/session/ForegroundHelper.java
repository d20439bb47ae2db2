package app.session;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.pm.ServiceInfo;

public final class ForegroundHelper {
	public static void setGmsNotificationDelegate(NotificationManager notificationManager) {
		// Requires API 29 or later.
		notificationManager.setNotificationDelegate("com.google.android.gms");
	}

	public static void startForegroundCompat(Service service, Notification notification) {
		// Uses notification id 1, the same id NotificationHelper posts under, so its updates
		// replace this notification. Requires the service to declare the location foreground type.
		service.startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
	}
}
