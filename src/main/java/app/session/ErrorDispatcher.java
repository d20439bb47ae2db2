package app.session;

import com.ixromex.ats_sdk.AtsServiceFailureListener;

public final class ErrorDispatcher implements Runnable {
	public final AtsServiceFailureListener errorListener;
	public final String message;

	public ErrorDispatcher(AtsServiceFailureListener atsServiceFailureListener, String str) {
		this.errorListener = atsServiceFailureListener;
		this.message = str;
	}

	public final void run() {
		// Concatenation turns a null message into "null".
		errorListener.onFailed("" + this.message);
	}
}
