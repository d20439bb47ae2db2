package app.session;

import com.ixromex.ats_sdk.Ats;

import io.socket.client.Ack;


public final class ConnectHandler implements Ack {
	public final void call(Object... objArr) {
		try {
			// If parsing throws, the call below is skipped.
			Ats.jsonParser.fromJson("" + objArr[0], SocketResponse.class);
			SocketManager.socket.close();
		} catch (Exception error) {
			error.getMessage();
		}
	}
}
