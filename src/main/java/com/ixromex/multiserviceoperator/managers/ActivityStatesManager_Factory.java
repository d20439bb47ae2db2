package com.ixromex.multiserviceoperator.managers;

import android.content.Context;

import tk.b_2;

import ym.a_2;

/**
 * Factory for {@link ActivityStatesManager}
 */

public final class ActivityStatesManager_Factory implements b_2 {

    /**
     * Read on every get(), so each call builds its ActivityStatesManager from the context current
     * at that moment.
     */
    private final a_2<Context> contextProvider;

    public ActivityStatesManager_Factory(a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ActivityStatesManager_Factory create(a_2<Context> contextProvider) {
        return new ActivityStatesManager_Factory(contextProvider);
    }

    public static ActivityStatesManager newInstance(Context context) {
        return new ActivityStatesManager(context);
    }

    /**
     * Returns a new manager on every call. Nothing is cached here.
     */
    @Override
    public ActivityStatesManager get() {
        return newInstance(contextProvider.get());
    }
}
