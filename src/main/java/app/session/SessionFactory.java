package app.session;

import android.content.Context;

import model.SessionData;

/**
 * Builds a new AtsLocationManager on every get().
 */
public final class SessionFactory implements tk.b_2 {
    public final ym.a_2<Context> contextProvider;
    public final ym.a_2<PreferenceStore> preferenceStoreProvider;
    public final ym.a_2<NotificationHelper> notificationHelperProvider;
    public final ym.a_2<SocketManager> socketManagerProvider;
    public final ym.a_2<DatabaseManager> locationTrackerProvider;
    public final ym.a_2<SessionData> thirdPartyProvider;
    public SessionFactory(tk.b_2 contextQualifier, tk.b_2 prefStore, tk.b_2 notifHelper, tk.b_2 socketMgr, tk.b_2 locationTracker, tk.b_2 thirdParty) {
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
