/*
 * Dagger factory for LocaleManager: it keeps a Context provider, and on each get() it asks the
 * provider for a Context and passes it straight to the LocaleManager constructor, with no field
 * injection afterwards.
 */
package com.ixromex.multiserviceoperator.managers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocaleManager_Factory implements Factory {
    private final Provider<Context> contextProvider;

    public LocaleManager_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public LocaleManager get() {
        return newInstance(contextProvider.get());
    }

    public static LocaleManager_Factory create(Provider<Context> contextProvider) {
        return new LocaleManager_Factory(contextProvider);
    }

    public static LocaleManager newInstance(Context context) {
        return new LocaleManager(context);
    }
}
