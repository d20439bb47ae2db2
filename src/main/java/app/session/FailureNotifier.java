package app.session;

import com.ixromex.ats_sdk.AtsLocationFailureListener;

public final class FailureNotifier implements Runnable {
	public final AtsLocationFailureListener failureListener;
	public final String message;

	public FailureNotifier(AtsLocationFailureListener atsLocationFailureListener, String str) {
		this.failureListener = atsLocationFailureListener;
		this.message = str;
	}

	public final void run() {
		// Concatenation turns a null message into "null".
		failureListener.onFailed("" + this.message);
	}
}
