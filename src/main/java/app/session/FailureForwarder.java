package app.session;

import com.ixromex.ats_sdk.Ats;
import com.ixromex.ats_sdk.AtsLocationFailureListener;

import io.socket.client.Ack;


public final class FailureForwarder implements Ack {
	public final AtsLocationFailureListener failureListener;

	public FailureForwarder(AtsLocationFailureListener atsLocationFailureListener) {
		this.failureListener = atsLocationFailureListener;
	}

	public final void call(Object... objArr) {
		// If parsing throws, the listener is never called.
		Ats.jsonParser.fromJson("" + objArr[0], SocketResponse.class);
		// Passes the literal text "null" to the listener.
		SocketManager.postFailure("null", this.failureListener);
	}
}
