/*
 * Fills AllotmentService's injected fields for Dagger. create() stores one Provider per
 * dependency, and each injectMembers call takes a fresh value from both providers and assigns it
 * directly to the matching field. The direct assignment works only because those fields are
 * non-private and in the same package.
 */
package com.ixromex.multiserviceoperator.service;

import com.ixromex.multiserviceoperator.managers.ApiManager;
import com.ixromex.multiserviceoperator.managers.ProgressNotification;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AllotmentService_MembersInjector implements MembersInjector<AllotmentService> {
  private final Provider<ProgressNotification> progressNotificationProvider;

  private final Provider<ApiManager> apiManagerProvider;

  public AllotmentService_MembersInjector(Provider<ProgressNotification> progressNotificationProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.progressNotificationProvider = progressNotificationProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  public static MembersInjector<AllotmentService> create(
      Provider<ProgressNotification> progressNotificationProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new AllotmentService_MembersInjector(progressNotificationProvider, apiManagerProvider);
  }

  @Override
  public void injectMembers(AllotmentService instance) {
    // ProgressNotification is set before ApiManager; whether get() returns a shared or a new
    // instance depends on how each provider is bound.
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
