/*
 * Builds a OneSignalManager for Dagger. get() constructs it with a Context from its provider, then
 * fills its three dependency fields through the static setters of
 * OneSignalManager_MembersInjector. Each get() call reads every provider once, so whether
 * dependencies are shared between managers depends on how those providers are scoped.
 */
package com.ixromex.multiserviceoperator.managers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OneSignalManager_Factory implements Factory {
  /**
   * None of the providers is read during construction or create(); each is read only inside get().
   */
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsDbManager> analyticsDbManagerProvider;

  private final Provider<NotificationStatusManager> notificationStatusManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public OneSignalManager_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsDbManager> analyticsDbManagerProvider,
      Provider<NotificationStatusManager> notificationStatusManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.contextProvider = contextProvider;
    this.analyticsDbManagerProvider = analyticsDbManagerProvider;
    this.notificationStatusManagerProvider = notificationStatusManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Construction must come first because the field setters need an existing instance; the Context
   * is the only constructor argument.
   */
  @Override
  public OneSignalManager get() {
    OneSignalManager instance = newInstance(contextProvider.get());
    // These three setters are plain field assignments, the same ones injectMembers in the members
    // injector performs.
    OneSignalManager_MembersInjector.injectAnalyticsDbManager(instance, analyticsDbManagerProvider.get());
    OneSignalManager_MembersInjector.injectNotificationStatusManager(instance, notificationStatusManagerProvider.get());
    OneSignalManager_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers for later get() calls and invokes none of them.
   */
  public static OneSignalManager_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsDbManager> analyticsDbManagerProvider,
      Provider<NotificationStatusManager> notificationStatusManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new OneSignalManager_Factory(contextProvider, analyticsDbManagerProvider, notificationStatusManagerProvider, sessionManagerProvider);
  }

  /**
   * Builds an instance with only the Context passed in; the three fields that get() assigns
   * afterwards are not set by this method.
   */
  public static OneSignalManager newInstance(Context context) {
    return new OneSignalManager(context);
  }
}
