/*
 * Dagger factory for GsonManager, which has no dependencies: create() returns one shared factory,
 * and each get() builds a new GsonManager with its own Gson.
 */
package com.ixromex.multiserviceoperator.managers;

import dagger.internal.Factory;

public final class GsonManager_Factory implements Factory {
    @Override
    public GsonManager get() {
        return newInstance();
    }

    public static GsonManager_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static GsonManager newInstance() {
        return new GsonManager();
    }

    /**
     * INSTANCE is created the first time create() reads it, and only once.
     */
    public static final class InstanceHolder {
        private static final GsonManager_Factory INSTANCE = new GsonManager_Factory();

        private InstanceHolder() {}
    }
}
