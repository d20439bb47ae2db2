/*
 * Dagger factory that builds an ApiManager with its no-argument constructor and then fills five
 * fields from the providers it was created with. The providers are stored once, by create() or the
 * constructor. Each get() asks every provider for a value again, so whether two ApiManagers share
 * a dependency depends on how that provider was bound. The fields are written through the static
 * methods of ApiManager_MembersInjector, so the factory and the injector set the same fields in
 * the same way.
 */
package com.ixromex.multiserviceoperator.managers;

import com.ixromex.multiserviceoperator.developer.NotificationPoster;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiManager_Factory implements Factory {
    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<AnalyticsDbManager> analyticsDbManagerProvider;

    private final Provider<NotificationPoster> notificationPosterProvider;

    private final Provider<ConfigurationManager> configurationManagerProvider;

    private final Provider<ZNotificationManager> zNotificationManagerProvider;

    public ApiManager_Factory(Provider<SessionManager> sessionManagerProvider, Provider<AnalyticsDbManager> analyticsDbManagerProvider, Provider<NotificationPoster> notificationPosterProvider, Provider<ConfigurationManager> configurationManagerProvider, Provider<ZNotificationManager> zNotificationManagerProvider) {
        this.sessionManagerProvider = sessionManagerProvider;
        this.analyticsDbManagerProvider = analyticsDbManagerProvider;
        this.notificationPosterProvider = notificationPosterProvider;
        this.configurationManagerProvider = configurationManagerProvider;
        this.zNotificationManagerProvider = zNotificationManagerProvider;
    }

    @Override
    public ApiManager get() {
        // The instance exists before any field is set, so ApiManager's constructor sees all five
        // of these fields as null. Injection then runs in a fixed order, from the session manager
        // to the ZNotificationManager.
        ApiManager instance = newInstance();
        ApiManager_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
        ApiManager_MembersInjector.injectAnalyticsDbManager(instance, analyticsDbManagerProvider.get());
        ApiManager_MembersInjector.injectNotificationPoster(instance, notificationPosterProvider.get());
        ApiManager_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
        ApiManager_MembersInjector.injectZNotificationManager(instance, zNotificationManagerProvider.get());
        return instance;
    }

    public static ApiManager_Factory create(Provider<SessionManager> sessionManagerProvider, Provider<AnalyticsDbManager> analyticsDbManagerProvider, Provider<NotificationPoster> notificationPosterProvider, Provider<ConfigurationManager> configurationManagerProvider, Provider<ZNotificationManager> zNotificationManagerProvider) {
        return new ApiManager_Factory(sessionManagerProvider, analyticsDbManagerProvider, notificationPosterProvider, configurationManagerProvider, zNotificationManagerProvider);
    }

    /**
     * This builds a bare instance with no fields injected, so a caller that uses it directly must
     * set those fields itself.
     */
    public static ApiManager newInstance() {
        return new ApiManager();
    }
}
