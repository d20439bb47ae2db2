package app.session;

import android.content.Context;

import com.ixromex.ats_sdk.Ats;

import dagger.internal.Factory;

/**
 * Supplies the application context the SDK was set up with to its providers.
 */
public final class ContextFactory implements Factory<Context> {

    @Override
    public Context get() {
        return Ats.config.application;
    }
}
