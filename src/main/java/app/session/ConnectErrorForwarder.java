package app.session;

import com.ixromex.ats_sdk.Ats;
import com.ixromex.ats_sdk.AtsServiceFailureListener;

import io.socket.client.Ack;


public final class ConnectErrorForwarder implements Ack {
	public final AtsServiceFailureListener errorListener;

	public ConnectErrorForwarder(AtsServiceFailureListener atsServiceFailureListener) {
		this.errorListener = atsServiceFailureListener;
	}

	public final void call(Object... objArr) {
		// The parsed result is discarded. If parsing throws, the listener is never called.
		Ats.jsonParser.fromJson("" + objArr[0], SocketResponse.class);
		// Passes the literal text "null" to the listener.
		SocketManager.postError("null", this.errorListener);
	}
}
