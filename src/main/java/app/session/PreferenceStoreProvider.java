package app.session;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;


public final class PreferenceStoreProvider implements Factory {
    public final Provider<Context> contextProvider;
    public PreferenceStoreProvider(ContextFactory contextQualifier) {
        this.contextProvider = (Provider<Context>) (Provider) contextQualifier;
    }
    
    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        // Each call makes a new instance over the same preferences file.
        return new PreferenceStore(context);
    }
}
