package app.session;

import android.content.Context;

/**
 * Despite the name, get() returns a NotificationHelper.
 */
public final class ServiceFactory implements tk.b_2 {

    public final ym.a_2<Context> contextProvider;
    public final ym.a_2<SocketManager> socketManagerProvider;
    public final ym.a_2<PreferenceStore> preferenceStoreProvider;
    public final ym.a_2<DatabaseManager> locationTrackerProvider;
    public ServiceFactory(tk.b_2 contextQualifier, tk.b_2 socketMgr, tk.b_2 prefStore, tk.b_2 locationTracker) {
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
