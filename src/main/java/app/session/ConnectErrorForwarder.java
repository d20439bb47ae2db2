package app.session;

import com.ixromex.ats_sdk.Ats;
import com.ixromex.ats_sdk.AtsServiceFailureListener;

import model.SocketResponse;

public final class ConnectErrorForwarder implements e7.a_2 {
	public final AtsServiceFailureListener errorListener;

	public ConnectErrorForwarder(AtsServiceFailureListener atsServiceFailureListener) {
		this.errorListener = atsServiceFailureListener;
	}

	public final void a(Object... objArr) {
		// The parsed result is discarded. If parsing throws, the listener is never called.
		Ats.jsonParser.b(SocketResponse.class, "" + objArr[0]);
		// Passes the literal text "null" to the listener.
		SocketManager.postError("null", this.errorListener);
	}
}
