package com.ixromex.multiserviceoperator.managers;

import sk.a_2;

/**
 * Assigns the three manager fields on an already built OneSignalManager. The fields must stay
 * visible to this package for the static setters below to compile.
 */
public final class OneSignalManager_MembersInjector implements a_2<OneSignalManager> {
  private final ym.a_2<AnalyticsDbManager> analyticsDbManagerProvider;

  private final ym.a_2<NotificationStatusManager> notificationStatusManagerProvider;

  private final ym.a_2<SessionManager> sessionManagerProvider;

  public OneSignalManager_MembersInjector(ym.a_2<AnalyticsDbManager> analyticsDbManagerProvider,
      ym.a_2<NotificationStatusManager> notificationStatusManagerProvider,
      ym.a_2<SessionManager> sessionManagerProvider) {
    this.analyticsDbManagerProvider = analyticsDbManagerProvider;
    this.notificationStatusManagerProvider = notificationStatusManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Every call reads all three providers, so injecting the same instance twice replaces all three
   * fields.
   */
  @Override
  public void injectMembers(OneSignalManager instance) {
    injectAnalyticsDbManager(instance, analyticsDbManagerProvider.get());
    injectNotificationStatusManager(instance, notificationStatusManagerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static a_2<OneSignalManager> create(
      ym.a_2<AnalyticsDbManager> analyticsDbManagerProvider,
      ym.a_2<NotificationStatusManager> notificationStatusManagerProvider,
      ym.a_2<SessionManager> sessionManagerProvider) {
    return new OneSignalManager_MembersInjector(analyticsDbManagerProvider, notificationStatusManagerProvider, sessionManagerProvider);
  }

  /**
   * These static setters are also called directly by OneSignalManager_Factory.get().
   */
  public static void injectAnalyticsDbManager(OneSignalManager instance,
      AnalyticsDbManager analyticsDbManager) {
    instance.analyticsDbManager = analyticsDbManager;
  }

  public static void injectNotificationStatusManager(OneSignalManager instance,
      NotificationStatusManager notificationStatusManager) {
    instance.notificationStatusManager = notificationStatusManager;
  }

  public static void injectSessionManager(OneSignalManager instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
