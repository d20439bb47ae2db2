/*
 * Dagger members injector that sets five dependency fields on an ApiManager that already exists.
 * injectMembers pulls one value from each stored provider and routes it through the matching
 * static inject method. ApiManager_Factory calls those same static methods, so each field is
 * written from one place. Because they assign the fields directly, those ApiManager fields must
 * stay accessible from this package.
 */
package com.ixromex.multiserviceoperator.managers;

import com.ixromex.multiserviceoperator.developer.NotificationPoster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApiManager_MembersInjector implements MembersInjector<ApiManager> {
    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<AnalyticsDbManager> analyticsDbManagerProvider;

    private final Provider<NotificationPoster> notificationPosterProvider;

    private final Provider<ConfigurationManager> configurationManagerProvider;

    private final Provider<ZNotificationManager> zNotificationManagerProvider;

    public ApiManager_MembersInjector(Provider<SessionManager> sessionManagerProvider, Provider<AnalyticsDbManager> analyticsDbManagerProvider, Provider<NotificationPoster> notificationPosterProvider, Provider<ConfigurationManager> configurationManagerProvider, Provider<ZNotificationManager> zNotificationManagerProvider) {
        this.sessionManagerProvider = sessionManagerProvider;
        this.analyticsDbManagerProvider = analyticsDbManagerProvider;
        this.notificationPosterProvider = notificationPosterProvider;
        this.configurationManagerProvider = configurationManagerProvider;
        this.zNotificationManagerProvider = zNotificationManagerProvider;
    }

    /**
     * Each call pulls fresh values from all five providers and overwrites the fields in this fixed
     * order, so calling it twice on one instance replaces every value.
     */
    @Override
    public void injectMembers(ApiManager instance) {
        injectSessionManager(instance, sessionManagerProvider.get());
        injectAnalyticsDbManager(instance, analyticsDbManagerProvider.get());
        injectNotificationPoster(instance, notificationPosterProvider.get());
        injectConfigurationManager(instance, configurationManagerProvider.get());
        injectZNotificationManager(instance, zNotificationManagerProvider.get());
    }

    /**
     * The stored providers are not read here. They are read only when injectMembers runs on an
     * instance.
     */
    public static MembersInjector<ApiManager> create(Provider<SessionManager> sessionManagerProvider, Provider<AnalyticsDbManager> analyticsDbManagerProvider, Provider<NotificationPoster> notificationPosterProvider, Provider<ConfigurationManager> configurationManagerProvider, Provider<ZNotificationManager> zNotificationManagerProvider) {
        return new ApiManager_MembersInjector(sessionManagerProvider, analyticsDbManagerProvider, notificationPosterProvider, configurationManagerProvider, zNotificationManagerProvider);
    }

    /**
     * Each static inject method is a plain field write with no null check, so passing null leaves
     * that ApiManager field null.
     */
    public static void injectAnalyticsDbManager(ApiManager instance,
            AnalyticsDbManager analyticsDbManager) {
        instance.analyticsDbManager = analyticsDbManager;
    }

    public static void injectConfigurationManager(ApiManager instance,
            ConfigurationManager configurationManager) {
        instance.configurationManager = configurationManager;
    }

    public static void injectNotificationPoster(ApiManager instance,
            NotificationPoster notificationPoster) {
        instance.notificationPoster = notificationPoster;
    }

    public static void injectSessionManager(ApiManager instance, SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }

    public static void injectZNotificationManager(ApiManager instance,
            ZNotificationManager zNotificationManager) {
        instance.zNotificationManager = zNotificationManager;
    }
}
