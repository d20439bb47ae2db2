package app.session;

/**
 * Used where a reply must be accepted but needs no handling.
 */
public final class NoOpListener implements e7.a_2 {
    public NoOpListener() {
    }

    public final void a(Object... args) {
        // No operation
    }
}
