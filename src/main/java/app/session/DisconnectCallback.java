package app.session;

import io.socket.emitter.Emitter;

import org.greenrobot.eventbus.EventBus;

public final class DisconnectCallback implements Emitter.Listener {
	public DisconnectCallback() {
	}

	public final void call(Object... objArr) {
		// This must differ from "SOCKET CONNECTED" so that updateStatus shows the disconnected
		// color.
		EventBus.getDefault().post("SOCKET DISCONNECTED");
	}
}
