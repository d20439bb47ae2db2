package com.ixromex.multiserviceoperator.service;

import com.ixromex.multiserviceoperator.managers.ApiManager;
import com.ixromex.multiserviceoperator.managers.ProgressNotification;

import sk.a_2;

/**
 * Assigns the injected fields directly, which is why those fields are package-private.
 */
public final class AllotmentService_MembersInjector implements a_2<AllotmentService> {
  private final ym.a_2<ProgressNotification> progressNotificationProvider;

  private final ym.a_2<ApiManager> apiManagerProvider;

  public AllotmentService_MembersInjector(ym.a_2<ProgressNotification> progressNotificationProvider,
      ym.a_2<ApiManager> apiManagerProvider) {
    this.progressNotificationProvider = progressNotificationProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  public static a_2<AllotmentService> create(
      ym.a_2<ProgressNotification> progressNotificationProvider,
      ym.a_2<ApiManager> apiManagerProvider) {
    return new AllotmentService_MembersInjector(progressNotificationProvider, apiManagerProvider);
  }

  @Override
  public void injectMembers(AllotmentService instance) {
    injectProgressNotification(instance, progressNotificationProvider.get());
    injectApiManager(instance, apiManagerProvider.get());
  }

  public static void injectProgressNotification(AllotmentService instance,
      ProgressNotification progressNotification) {
    instance.progressNotification = progressNotification;
  }

  public static void injectApiManager(AllotmentService instance, ApiManager apiManager) {
    instance.apiManager = apiManager;
  }
}
