package app.session;

import com.ixromex.ats_sdk.Ats;
import com.ixromex.ats_sdk.AtsLocationFailureListener;

import model.SocketResponse;

public final class FailureForwarder implements e7.a_2 {
	public final AtsLocationFailureListener failureListener;

	public FailureForwarder(AtsLocationFailureListener atsLocationFailureListener) {
		this.failureListener = atsLocationFailureListener;
	}

	public final void a(Object... objArr) {
		// If parsing throws, the listener is never called.
		Ats.jsonParser.b(SocketResponse.class, "" + objArr[0]);
		// Passes the literal text "null" to the listener.
		SocketManager.postFailure("null", this.failureListener);
	}
}
