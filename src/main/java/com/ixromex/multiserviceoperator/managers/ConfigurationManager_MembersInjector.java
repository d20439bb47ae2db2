/*
 * Dagger members injector that writes a SessionManager into an existing ConfigurationManager.
 * ConfigurationManager_Factory calls the same static injectSessionManager, and injectMembers pulls
 * a new value from the provider on every call.
 */
package com.ixromex.multiserviceoperator.managers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigurationManager_MembersInjector implements MembersInjector<ConfigurationManager> {
    private final Provider<SessionManager> sessionManagerProvider;

    public ConfigurationManager_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public void injectMembers(ConfigurationManager instance) {
        injectSessionManager(instance, sessionManagerProvider.get());
    }

    public static MembersInjector<ConfigurationManager> create(
            Provider<SessionManager> sessionManagerProvider) {
        return new ConfigurationManager_MembersInjector(sessionManagerProvider);
    }

    /**
     * This is a direct field write with no null check, so the field must be accessible from this
     * package.
     */
    public static void injectSessionManager(ConfigurationManager instance,
            SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }
}
