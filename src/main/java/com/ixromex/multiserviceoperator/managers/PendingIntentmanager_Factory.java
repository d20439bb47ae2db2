/*
 * Supplies PendingIntentmanager instances to Dagger; get() reads the Context provider on each call
 * and passes the result to the constructor, with nothing injected afterwards.
 */
package com.ixromex.multiserviceoperator.managers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingIntentmanager_Factory implements Factory {
  private final Provider<Context> contextProvider;

  public PendingIntentmanager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PendingIntentmanager get() {
    return newInstance(contextProvider.get());
  }

  public static PendingIntentmanager_Factory create(Provider<Context> contextProvider) {
    return new PendingIntentmanager_Factory(contextProvider);
  }

  /**
   * Constructs directly from a given Context without going through any provider.
   */
  public static PendingIntentmanager newInstance(Context context) {
    return new PendingIntentmanager(context);
  }
}
