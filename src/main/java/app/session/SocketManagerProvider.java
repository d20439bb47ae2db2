package app.session;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocketManagerProvider implements Factory {
    public final Provider<DatabaseManager> locationTrackerProvider;
    public SocketManagerProvider(Factory locationTracker) {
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
