package app.session;

public final class DisconnectCallback implements z6.a_2.a_3 {
	public DisconnectCallback() {
	}

	public final void a(Object... objArr) {
		// This must differ from "SOCKET CONNECTED" so that updateStatus shows the disconnected
		// color.
		zo.b_2.b().e("SOCKET DISCONNECTED");
	}
}
