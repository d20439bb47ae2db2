package app.session;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Despite the name, get() returns a NotificationHelper.
 */
public final class ServiceFactory implements Factory {

    public final Provider<Context> contextProvider;
    public final Provider<SocketManager> socketManagerProvider;
    public final Provider<PreferenceStore> preferenceStoreProvider;
    public final Provider<DatabaseManager> locationTrackerProvider;
    public ServiceFactory(Factory contextQualifier, Factory socketMgr, Factory prefStore, Factory locationTracker) {
        this.contextProvider = contextQualifier;
        this.socketManagerProvider = socketMgr;
        this.preferenceStoreProvider = prefStore;
        this.locationTrackerProvider = locationTracker;
    }

    public final Object get() {
        NotificationHelper notificationHelper = new NotificationHelper(
                contextProvider.get()
        );
        // These results are discarded. The calls run only for whatever side effects the providers
        // have.
        socketManagerProvider.get();
        preferenceStoreProvider.get();
        locationTrackerProvider.get();
        return notificationHelper;
    }
}
