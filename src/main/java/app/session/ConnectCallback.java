package app.session;

import io.socket.emitter.Emitter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

public final class ConnectCallback implements Emitter.Listener {
	public final SocketManager service;

	public ConnectCallback(SocketManager socketManager) {
		this.service = socketManager;
	}

	public final void call(Object... objArr) {
		SocketManager socketManager = this.service;
		try {
			// If buildInfo throws, the stash upload is skipped too.
			final String str = DeviceInfo.buildInfo();
			SocketManager.socket.emit("CONNECT_DEVICE", str, new ConnectHandler());

			try {
				// Throws if locationTracker is not assigned yet. The inner catch keeps that
				// failure from skipping the status post.
				ArrayList locationStash = socketManager.locationTracker.getStashedLocations();
				if (!locationStash.isEmpty()) {
					final String str2 = new JSONArray(locationStash).toString();
					SocketManager.socket.emit("LOCATION_STASH", str2, new StashResponseHandler(socketManager, locationStash));
				}

			} catch (Exception e) {
				e.getMessage();
			}
		} catch (Exception error) {
			error.getMessage();
		}
		// Posted even when the sends above failed.
		EventBus.getDefault().post("SOCKET CONNECTED");
	}
}
