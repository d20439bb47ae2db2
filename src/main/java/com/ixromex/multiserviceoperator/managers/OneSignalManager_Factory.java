package com.ixromex.multiserviceoperator.managers;

import android.content.Context;

import tk.b_2;

import ym.a_2;

/**
 * Builds a OneSignalManager from four providers. Only the context goes through the constructor;
 * the other three managers are assigned as fields after construction.
 */
public final class OneSignalManager_Factory implements b_2 {
  private final a_2<Context> contextProvider;

  private final a_2<AnalyticsDbManager> analyticsDbManagerProvider;

  private final a_2<NotificationStatusManager> notificationStatusManagerProvider;

  private final a_2<SessionManager> sessionManagerProvider;

  public OneSignalManager_Factory(a_2<Context> contextProvider,
      a_2<AnalyticsDbManager> analyticsDbManagerProvider,
      a_2<NotificationStatusManager> notificationStatusManagerProvider,
      a_2<SessionManager> sessionManagerProvider) {
    this.contextProvider = contextProvider;
    this.analyticsDbManagerProvider = analyticsDbManagerProvider;
    this.notificationStatusManagerProvider = notificationStatusManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public OneSignalManager get() {
    // The constructor runs before the three manager fields are set, so OneSignalManager's
    // constructor cannot rely on them. Each get() builds a new instance and pulls a fresh value
    // from every provider.
    OneSignalManager instance = newInstance(contextProvider.get());
    OneSignalManager_MembersInjector.injectAnalyticsDbManager(instance, analyticsDbManagerProvider.get());
    OneSignalManager_MembersInjector.injectNotificationStatusManager(instance, notificationStatusManagerProvider.get());
    OneSignalManager_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  public static OneSignalManager_Factory create(a_2<Context> contextProvider,
      a_2<AnalyticsDbManager> analyticsDbManagerProvider,
      a_2<NotificationStatusManager> notificationStatusManagerProvider,
      a_2<SessionManager> sessionManagerProvider) {
    return new OneSignalManager_Factory(contextProvider, analyticsDbManagerProvider, notificationStatusManagerProvider, sessionManagerProvider);
  }

  public static OneSignalManager newInstance(Context context) {
    return new OneSignalManager(context);
  }
}
