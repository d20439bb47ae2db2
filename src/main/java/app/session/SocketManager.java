package app.session;

import android.os.Handler;

import com.ixromex.ats_sdk.Ats;
import com.ixromex.ats_sdk.AtsLocationFailureListener;
import com.ixromex.ats_sdk.AtsServiceFailureListener;

import model.SocketMessage;

public final class SocketManager {
	/**
	 * Both statics are overwritten by every new SocketManager, so the last instance created owns
	 * them.
	 */
	public static Handler handler;
	public static e7.l_2 socket;
	public DatabaseManager locationTracker;

	static {
		// Listener is created but never registered.
		new z6.a_2.a_3() {
			public final void a(Object... objArr) {
				Ats.jsonParser.h("" + objArr[0]);
				final String str = "" + objArr[0];
				try {
					Ats.jsonParser.b(SocketMessage.class, str);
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
			e7.b_2.a_2 options = new e7.b_2.a_2();
			options.m = true;
			// For example, a socketQuery of "abc" becomes "abc_@_@_@mobile".
			options.l = Ats.config.socketQuery + "_@_@_@mobile";

			socket = e7.b_2.a("" + Ats.config.socketUrl, options);
			// The handlers are attached before the call below runs.
			socket.c("connect", connectCallback);
			socket.c("disconnect", disconnectCallback);

			g7.a_2.a(new e7.n_2(socket));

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
