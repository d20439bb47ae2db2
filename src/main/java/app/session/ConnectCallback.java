package app.session;

import androidx.activity.x_2;

import java.util.ArrayList;

public final class ConnectCallback implements z6.a_2.a_3 {
	public final SocketManager service;

	public ConnectCallback(SocketManager socketManager) {
		this.service = socketManager;
	}

	public final void a(Object... objArr) {
		SocketManager socketManager = this.service;
		try {
			// If buildInfo throws, the stash upload is skipped too.
			final String str = DeviceInfo.buildInfo();
			SocketManager.socket.a("CONNECT_DEVICE", str, new ConnectHandler());

			try {
				// Throws if locationTracker is not assigned yet. The inner catch keeps that
				// failure from skipping the status post.
				ArrayList locationStash = socketManager.locationTracker.getStashedLocations();
				if (!locationStash.isEmpty()) {
					final String str2 = x_2.l(locationStash);
					SocketManager.socket.a("LOCATION_STASH", str2, new StashResponseHandler(socketManager, locationStash));
				}

			} catch (Exception e) {
				e.getMessage();
			}
		} catch (Exception error) {
			error.getMessage();
		}
		// Posted even when the sends above failed.
		zo.b_2.b().e("SOCKET CONNECTED");
	}
}
