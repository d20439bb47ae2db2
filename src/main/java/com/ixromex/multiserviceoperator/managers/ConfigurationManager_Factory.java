/*
 * Dagger factory that builds a ConfigurationManager from a Context passed to its constructor, then
 * sets its sessionManager field through ConfigurationManager_MembersInjector.
 */
package com.ixromex.multiserviceoperator.managers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigurationManager_Factory implements Factory {
    private final Provider<Context> contextProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    public ConfigurationManager_Factory(Provider<Context> contextProvider, Provider<SessionManager> sessionManagerProvider) {
        this.contextProvider = contextProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public ConfigurationManager get() {
        // Construction comes before injection, so ConfigurationManager's constructor runs while
        // sessionManager is still null.
        ConfigurationManager instance = newInstance(contextProvider.get());
        ConfigurationManager_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
        return instance;
    }

    public static ConfigurationManager_Factory create(Provider<Context> contextProvider, Provider<SessionManager> sessionManagerProvider) {
        return new ConfigurationManager_Factory(contextProvider, sessionManagerProvider);
    }

    /**
     * Only the Context is applied here; sessionManager is left unset.
     */
    public static ConfigurationManager newInstance(Context context) {
        return new ConfigurationManager(context);
    }
}
