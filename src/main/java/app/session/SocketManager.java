package app.session;

import android.os.Handler;

import com.ixromex.ats_sdk.Ats;
import com.ixromex.ats_sdk.AtsLocationFailureListener;
import com.ixromex.ats_sdk.AtsServiceFailureListener;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;


public final class SocketManager {
	/**
	 * Both statics are overwritten by every new SocketManager, so the last instance created owns
	 * them.
	 */
	public static Handler handler;
	public static Socket socket;
	public DatabaseManager locationTracker;

	static {
		// Listener is created but never registered.
		new Emitter.Listener() {
			public final void call(Object... objArr) {
				Ats.jsonParser.toJson("" + objArr[0]);
				final String str = "" + objArr[0];
				try {
					Ats.jsonParser.fromJson(str, SocketMessage.class);
					throw null;
				} catch (Exception e) {
					e.getMessage();
				}
			}
		};
	}

	public SocketManager() {
		ConnectCallback connectCallback = new ConnectCallback(this);
		DisconnectCallback disconnectCallback = new DisconnectCallback();

		try {
			IO.Options options = new IO.Options();
			options.reconnection = true;
			// For example, a socketQuery of "abc" becomes "abc_@_@_@mobile".
			options.query = Ats.config.socketQuery + "_@_@_@mobile";

			socket = IO.socket("" + Ats.config.socketUrl, options);
			// The handlers are attached before the call below runs.
			socket.on("connect", connectCallback);
			socket.on("disconnect", disconnectCallback);

			socket.connect();

			// Binds to the constructing thread's Looper. If that thread has none, this throws, the
			// catch swallows it and handler stays null.
			handler = new Handler();

		} catch (Exception error) {
			error.getMessage();
		}
	}

	public static void postFailure(String str, AtsLocationFailureListener atsLocationFailureListener) {
		// Runs the listener on the handler's thread. Throws if handler was never set.
		handler.post(new FailureNotifier(atsLocationFailureListener, str));
	}

	public static void postError(String str, AtsServiceFailureListener atsServiceFailureListener) {
		handler.post(new ErrorDispatcher(atsServiceFailureListener, str));
	}
}
