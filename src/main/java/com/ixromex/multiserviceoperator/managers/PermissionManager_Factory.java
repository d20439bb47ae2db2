/*
 * Supplies PermissionManager instances to Dagger, passing the provided Context to the constructor
 * on each get() call; nothing else is injected.
 */
package com.ixromex.multiserviceoperator.managers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionManager_Factory implements Factory {
  private final Provider<Context> contextProvider;

  public PermissionManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionManager get() {
    return newInstance(contextProvider.get());
  }

  public static PermissionManager_Factory create(Provider<Context> contextProvider) {
    return new PermissionManager_Factory(contextProvider);
  }

  /**
   * Each call yields a new manager whose STATUS starts at true, with no provider involved.
   */
  public static PermissionManager newInstance(Context context) {
    return new PermissionManager(context);
  }
}
