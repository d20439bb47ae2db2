/*
 * Dagger factory for ShortcutUtils. get() asks contextProvider for a Context on every call and
 * passes it to newInstance, so each call builds a new ShortcutUtils.
 */
package com.ixromex.multiserviceoperator.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortcutUtils_Factory implements Factory<ShortcutUtils> {
  private final Provider<Context> contextProvider;

  public ShortcutUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShortcutUtils get() {
    return newInstance(contextProvider.get());
  }

  public static ShortcutUtils_Factory create(Provider<Context> contextProvider) {
    return new ShortcutUtils_Factory(contextProvider);
  }

  public static ShortcutUtils newInstance(Context context) {
    return new ShortcutUtils(context);
  }
}
