package app.session;

public final class SocketManagerProvider implements tk.b_2 {
    public final ym.a_2<DatabaseManager> locationTrackerProvider;
    public SocketManagerProvider(tk.b_2 locationTracker) {
        this.locationTrackerProvider = locationTracker;
    }

    @Override
    public final Object get() {
        // Each get() opens a new socket and replaces the static one.
        SocketManager manager = new SocketManager();
        // Set after the constructor, so a connect event that arrives before this line sees a null
        // tracker.
        manager.locationTracker = locationTrackerProvider.get();
        return manager;
    }
}
