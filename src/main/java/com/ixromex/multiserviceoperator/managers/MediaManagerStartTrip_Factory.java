/*
 * Dagger factory for MediaManagerStartTrip: on each get() it takes a Context from the stored
 * provider and constructs a new instance with it.
 */
package com.ixromex.multiserviceoperator.managers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaManagerStartTrip_Factory implements Factory {
    private final Provider<Context> contextProvider;

    public MediaManagerStartTrip_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public MediaManagerStartTrip get() {
        return newInstance(contextProvider.get());
    }

    public static MediaManagerStartTrip_Factory create(Provider<Context> contextProvider) {
        return new MediaManagerStartTrip_Factory(contextProvider);
    }

    /**
     * The constructor looks up the vibrator service from this Context.
     */
    public static MediaManagerStartTrip newInstance(Context context) {
        return new MediaManagerStartTrip(context);
    }
}
