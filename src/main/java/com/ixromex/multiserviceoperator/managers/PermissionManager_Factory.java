package com.ixromex.multiserviceoperator.managers;

import android.content.Context;

import tk.b_2;

import ym.a_2;

/**
 * Each get() creates a new PermissionManager with the provider's current context.
 */
public final class PermissionManager_Factory implements b_2 {
  private final a_2<Context> contextProvider;

  public PermissionManager_Factory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionManager get() {
    return newInstance(contextProvider.get());
  }

  public static PermissionManager_Factory create(a_2<Context> contextProvider) {
    return new PermissionManager_Factory(contextProvider);
  }

  public static PermissionManager newInstance(Context context) {
    return new PermissionManager(context);
  }
}
