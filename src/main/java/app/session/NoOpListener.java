package app.session;

import io.socket.client.Ack;

/**
 * Used where a reply must be accepted but needs no handling.
 */
public final class NoOpListener implements Ack {
    public NoOpListener() {
    }

    public final void call(Object... args) {
        // No operation
    }
}
