/*
 * Supplies a MainOneSignalService with its OneSignalManager through Dagger's members-injection
 * contract. create wraps a provider, and each injectMembers call takes one manager from that
 * provider and writes it into the service's field through the static helper.
 */
package com.ixromex.multiserviceoperator.common;

import com.ixromex.multiserviceoperator.managers.OneSignalManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainOneSignalService_MembersInjector implements MembersInjector<MainOneSignalService> {
  private final Provider<OneSignalManager> oneSignalManagerProvider;

  public MainOneSignalService_MembersInjector(Provider<OneSignalManager> oneSignalManagerProvider) {
    this.oneSignalManagerProvider = oneSignalManagerProvider;
  }

  public static MembersInjector<MainOneSignalService> create(
      Provider<OneSignalManager> oneSignalManagerProvider) {
    return new MainOneSignalService_MembersInjector(oneSignalManagerProvider);
  }

  @Override
  public void injectMembers(MainOneSignalService instance) {
    // get() runs on every injection, so whether services share one manager depends on how the
    // provider is scoped.
    injectOneSignalManager(instance, oneSignalManagerProvider.get());
  }

  public static void injectOneSignalManager(MainOneSignalService instance,
      OneSignalManager oneSignalManager) {
    instance.oneSignalManager = oneSignalManager;
  }
}
