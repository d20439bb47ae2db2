package app.session;

import com.ixromex.ats_sdk.Ats;
import com.ixromex.ats_sdk.AtsServiceFailureListener;

import model.SocketResponse;

public final class ErrorForwarder implements e7.a_2 {
	public final AtsServiceFailureListener errorListener;

	public ErrorForwarder(AtsServiceFailureListener atsServiceFailureListener) {
		this.errorListener = atsServiceFailureListener;
	}

	public final void a(Object... objArr) {
		// If parsing throws, the listener is never called.
		Ats.jsonParser.b(SocketResponse.class, "" + objArr[0]);
		// Passes the literal text "null" to the listener.
		SocketManager.postError("null", this.errorListener);
	}
}
