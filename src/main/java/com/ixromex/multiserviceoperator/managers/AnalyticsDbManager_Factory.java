/*
 * Dagger factory for AnalyticsDbManager, which needs no dependencies: create() returns one shared
 * factory, and every get() call builds a new AnalyticsDbManager through newInstance().
 */
package com.ixromex.multiserviceoperator.managers;

import dagger.internal.Factory;

public final class AnalyticsDbManager_Factory implements Factory {
    @Override
    public AnalyticsDbManager get() {
        return newInstance();
    }

    public static AnalyticsDbManager_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AnalyticsDbManager newInstance() {
        return new AnalyticsDbManager();
    }

    /**
     * The holder class is initialized only when create() first reads INSTANCE, and class
     * initialization runs once.
     */
    public static final class InstanceHolder {
        private static final AnalyticsDbManager_Factory INSTANCE = new AnalyticsDbManager_Factory();

        private InstanceHolder() {}
    }
}
