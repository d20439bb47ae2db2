/*
 * Dagger factory for Mediamanager: on each get() it takes a Context from the stored provider and
 * constructs a new Mediamanager with it.
 */
package com.ixromex.multiserviceoperator.managers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Mediamanager_Factory implements Factory {
    private final Provider<Context> contextProvider;

    public Mediamanager_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Mediamanager get() {
        return newInstance(contextProvider.get());
    }

    public static Mediamanager_Factory create(Provider<Context> contextProvider) {
        return new Mediamanager_Factory(contextProvider);
    }

    /**
     * The constructor also creates a new MediaPlayer and replaces Mediamanager's static player.
     */
    public static Mediamanager newInstance(Context context) {
        return new Mediamanager(context);
    }
}
