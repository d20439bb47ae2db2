package app.session;

import com.ixromex.ats_sdk.Ats;

import io.socket.client.Ack;

import java.util.ArrayList;
import java.util.List;


public final class StashResponseHandler implements Ack {
	public final List stash;

	/**
	 * The socketManager argument is ignored. The list sent is kept by reference.
	 */
	public StashResponseHandler(SocketManager socketManager, ArrayList list) {
		this.stash = list;
	}

	public final void call(Object... objArr) {
		// Only parses the reply. The parsed result is discarded.
		Ats.jsonParser.fromJson("" + objArr[0], SocketResponse.class);
	}
}
