package app.session;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Returns a new DatabaseManager on every get().
 */
public final class LocationTrackerProvider implements Factory {
    public final Provider<Context> contextProvider;
    public LocationTrackerProvider(Factory contextQualifier) {
        this.contextProvider = contextQualifier;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        return new DatabaseManager(context);
    }
}
