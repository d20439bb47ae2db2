/*
 * Dagger factory for AtsTagManager, which has no dependencies: create() returns one shared
 * factory, and each get() builds a new AtsTagManager.
 */
package com.ixromex.multiserviceoperator.managers;

import dagger.internal.Factory;

public final class AtsTagManager_Factory implements Factory {
    @Override
    public AtsTagManager get() {
        return newInstance();
    }

    public static AtsTagManager_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AtsTagManager newInstance() {
        return new AtsTagManager();
    }

    /**
     * The holder's INSTANCE is created the first time create() reads it, and only once.
     */
    public static final class InstanceHolder {
        private static final AtsTagManager_Factory INSTANCE = new AtsTagManager_Factory();

        private InstanceHolder() {}
    }
}
