package com.ixromex.multiserviceoperator.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Unscoped: every get() asks the module again, which returns the same stored context.
 */
public final class ProjectMainModule_ProvideContextFactory implements Factory<Context> {
  private final ProjectMainModule module;

  public ProjectMainModule_ProvideContextFactory(ProjectMainModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ProjectMainModule_ProvideContextFactory create(ProjectMainModule module) {
    return new ProjectMainModule_ProvideContextFactory(module);
  }

  public static Context provideContext(ProjectMainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
