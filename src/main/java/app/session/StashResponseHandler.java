package app.session;

import com.ixromex.ats_sdk.Ats;

import java.util.ArrayList;
import java.util.List;

import model.SocketResponse;

public final class StashResponseHandler implements e7.a_2 {
	public final List stash;

	/**
	 * The socketManager argument is ignored. The list sent is kept by reference.
	 */
	public StashResponseHandler(SocketManager socketManager, ArrayList list) {
		this.stash = list;
	}

	public final void a(Object... objArr) {
		// Only parses the reply. The parsed result is discarded.
		Ats.jsonParser.b(SocketResponse.class, "" + objArr[0]);
	}
}
