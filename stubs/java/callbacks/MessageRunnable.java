// Stand-in for the message runnable of an SDK that is not identified (not served under this name);
// what it hands the message to is not known, so it does nothing with it.
package callbacks;

public final class MessageRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final String message;

    public MessageRunnable(int kind, Object target, String message) {
        this.kind = kind;
        this.target = target;
        this.message = message;
    }

    @Override
    public void run() {
    }
}
