/*
 * Dagger factory for ProgressNotification: get() asks contextProvider for a Context on every call
 * and passes it to the constructor, so each call returns a new object. create() builds the factory
 * and newInstance() builds the object directly.
 */
package com.ixromex.multiserviceoperator.managers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgressNotification_Factory implements Factory<ProgressNotification> {
  private final Provider<Context> contextProvider;

  public ProgressNotification_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProgressNotification get() {
    return newInstance(contextProvider.get());
  }

  public static ProgressNotification_Factory create(Provider<Context> contextProvider) {
    return new ProgressNotification_Factory(contextProvider);
  }

  public static ProgressNotification newInstance(Context context) {
    return new ProgressNotification(context);
  }
}
