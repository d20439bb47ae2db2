package com.ixromex.multiserviceoperator.common;

import com.ixromex.multiserviceoperator.managers.OneSignalManager;

import sk.a_2;

public final class MainOneSignalService_MembersInjector implements a_2<MainOneSignalService> {
  private final ym.a_2<OneSignalManager> oneSignalManagerProvider;

  public MainOneSignalService_MembersInjector(ym.a_2<OneSignalManager> oneSignalManagerProvider) {
    this.oneSignalManagerProvider = oneSignalManagerProvider;
  }

  public static a_2<MainOneSignalService> create(
      ym.a_2<OneSignalManager> oneSignalManagerProvider) {
    return new MainOneSignalService_MembersInjector(oneSignalManagerProvider);
  }

  @Override
  public void injectMembers(MainOneSignalService instance) {
    // A fresh value is pulled from the provider on every injection rather than cached in this
    // injector.
    injectOneSignalManager(instance, oneSignalManagerProvider.get());
  }

  public static void injectOneSignalManager(MainOneSignalService instance,
      OneSignalManager oneSignalManager) {
    // This writes the field directly, so oneSignalManager must stay non-private in
    // MainOneSignalService.
    instance.oneSignalManager = oneSignalManager;
  }
}
