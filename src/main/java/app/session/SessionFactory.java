package app.session;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;


/**
 * Builds a new AtsLocationManager on every get().
 */
public final class SessionFactory implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<PreferenceStore> preferenceStoreProvider;
    public final Provider<NotificationHelper> notificationHelperProvider;
    public final Provider<SocketManager> socketManagerProvider;
    public final Provider<DatabaseManager> locationTrackerProvider;
    public final Provider<SessionData> thirdPartyProvider;
    public SessionFactory(Factory contextQualifier, Factory prefStore, Factory notifHelper, Factory socketMgr, Factory locationTracker, Factory thirdParty) {
        this.contextProvider = contextQualifier;
        this.preferenceStoreProvider = prefStore;
        this.notificationHelperProvider = notifHelper;
        this.socketManagerProvider = socketMgr;
        this.locationTrackerProvider = locationTracker;
        this.thirdPartyProvider = thirdParty;
    }

    @Override
    public final Object get() {
        // The dependencies are assigned after the constructor runs, so the AtsLocationManager
        // constructor cannot use them yet.
        Context context = this.contextProvider.get();
        AtsLocationManager atsLocationManager = new AtsLocationManager(context);
        atsLocationManager.preferenceStore = this.preferenceStoreProvider.get();
        atsLocationManager.notificationHelper = this.notificationHelperProvider.get();
        atsLocationManager.socketManager = this.socketManagerProvider.get();
        // The provider named locationTrackerProvider supplies the DatabaseManager, and
        // thirdPartyProvider supplies the SessionData.
        atsLocationManager.databaseManager = this.locationTrackerProvider.get();
        atsLocationManager.sessionData = this.thirdPartyProvider.get();
        return atsLocationManager;
    }
}
