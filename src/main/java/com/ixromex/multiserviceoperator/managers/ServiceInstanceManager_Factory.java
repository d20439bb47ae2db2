/*
 * Supplies ServiceInstanceManager instances to Dagger: every get() pulls a fresh Context from
 * contextProvider and constructs a separate manager with it. The static create() wraps a provider
 * in a factory, and newInstance() skips the provider when a Context is already at hand.
 */
package com.ixromex.multiserviceoperator.managers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceInstanceManager_Factory implements Factory<ServiceInstanceManager> {
  private final Provider<Context> contextProvider;

  public ServiceInstanceManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ServiceInstanceManager get() {
    return newInstance(contextProvider.get());
  }

  public static ServiceInstanceManager_Factory create(Provider<Context> contextProvider) {
    return new ServiceInstanceManager_Factory(contextProvider);
  }

  public static ServiceInstanceManager newInstance(Context context) {
    return new ServiceInstanceManager(context);
  }
}
