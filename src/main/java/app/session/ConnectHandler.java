package app.session;

import com.ixromex.ats_sdk.Ats;

import model.SocketResponse;

public final class ConnectHandler implements e7.a_2 {
	public final void a(Object... objArr) {
		try {
			// If parsing throws, the call below is skipped.
			Ats.jsonParser.b(SocketResponse.class, "" + objArr[0]);
			g7.a_2.a(new e7.q(SocketManager.socket));
		} catch (Exception error) {
			error.getMessage();
		}
	}
}
