package com.ixromex.multiserviceoperator.managers;

import android.content.Context;

import tk.b_2;

import ym.a_2;

/**
 * Each get() creates a new PendingIntentmanager around the provider's current context. Nothing is
 * cached here.
 */
public final class PendingIntentmanager_Factory implements b_2 {
  private final a_2<Context> contextProvider;

  public PendingIntentmanager_Factory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PendingIntentmanager get() {
    return newInstance(contextProvider.get());
  }

  public static PendingIntentmanager_Factory create(a_2<Context> contextProvider) {
    return new PendingIntentmanager_Factory(contextProvider);
  }

  public static PendingIntentmanager newInstance(Context context) {
    return new PendingIntentmanager(context);
  }
}
