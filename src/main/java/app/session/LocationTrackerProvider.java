package app.session;

import android.content.Context;

/**
 * Returns a new DatabaseManager on every get().
 */
public final class LocationTrackerProvider implements tk.b_2 {
    public final ym.a_2<Context> contextProvider;
    public LocationTrackerProvider(tk.b_2 contextQualifier) {
        this.contextProvider = contextQualifier;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        return new DatabaseManager(context);
    }
}
