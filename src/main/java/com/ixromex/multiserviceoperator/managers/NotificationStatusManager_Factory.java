/*
 * Dagger factory for NotificationStatusManager: it keeps a Context provider, and on each get() it
 * passes a Context from that provider to a new NotificationStatusManager, with no fields injected
 * afterwards.
 */
package com.ixromex.multiserviceoperator.managers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationStatusManager_Factory implements Factory {
    private final Provider<Context> contextProvider;

    public NotificationStatusManager_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public NotificationStatusManager get() {
        return newInstance(contextProvider.get());
    }

    public static NotificationStatusManager_Factory create(Provider<Context> contextProvider) {
        return new NotificationStatusManager_Factory(contextProvider);
    }

    /**
     * Constructs the manager directly from the given Context.
     */
    public static NotificationStatusManager newInstance(Context context) {
        return new NotificationStatusManager(context);
    }
}
