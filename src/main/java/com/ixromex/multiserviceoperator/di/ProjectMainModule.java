package com.ixromex.multiserviceoperator.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the context every manager is built with. Each screen, dialog or service makes its own
 * module from itself.
 */
@Module
public class ProjectMainModule {
    private final Context context;

    public ProjectMainModule(Context context) {
        this.context = context;
    }

    @Provides
    @ActivityContext
    Context provideContext() {
        return context;
    }
}
