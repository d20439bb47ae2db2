package app.session;

import android.content.Context;

import di.ContextFactory;

public final class PreferenceStoreProvider implements tk.b_2 {
    public final ym.a_2<Context> contextProvider;
    public PreferenceStoreProvider(ContextFactory contextQualifier) {
        this.contextProvider = (ym.a_2<Context>) (ym.a_2) contextQualifier;
    }
    
    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        // Each call makes a new instance over the same preferences file.
        return new PreferenceStore(context);
    }
}
