/*
 * Dagger factory that builds a new ActivityStatesManager on every get call, reading the Context
 * from the injected provider at that moment.
 */
package com.ixromex.multiserviceoperator.managers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for {@link ActivityStatesManager}
 */

public final class ActivityStatesManager_Factory implements Factory {

    private final Provider<Context> contextProvider;

    public ActivityStatesManager_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ActivityStatesManager_Factory create(Provider<Context> contextProvider) {
        return new ActivityStatesManager_Factory(contextProvider);
    }

    /**
     * Builds a manager directly from a given Context, with no provider involved.
     */
    public static ActivityStatesManager newInstance(Context context) {
        return new ActivityStatesManager(context);
    }

    @Override
    public ActivityStatesManager get() {
        return newInstance(contextProvider.get());
    }
}
