/*
 * Fills the three dependency fields of an already constructed OneSignalManager by direct field
 * assignment. injectMembers pulls one value from each provider and hands it to the static inject
 * methods, which OneSignalManager_Factory also calls right after construction. Because the fields
 * are written directly rather than passed to a constructor, they must be accessible from this
 * package.
 */
package com.ixromex.multiserviceoperator.managers;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OneSignalManager_MembersInjector implements MembersInjector<OneSignalManager> {
  private final Provider<AnalyticsDbManager> analyticsDbManagerProvider;

  private final Provider<NotificationStatusManager> notificationStatusManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public OneSignalManager_MembersInjector(Provider<AnalyticsDbManager> analyticsDbManagerProvider,
      Provider<NotificationStatusManager> notificationStatusManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.analyticsDbManagerProvider = analyticsDbManagerProvider;
    this.notificationStatusManagerProvider = notificationStatusManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Calling this again on the same instance overwrites all three fields with whatever the
   * providers return at that moment.
   */
  @Override
  public void injectMembers(OneSignalManager instance) {
    injectAnalyticsDbManager(instance, analyticsDbManagerProvider.get());
    injectNotificationStatusManager(instance, notificationStatusManagerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on that interface and
   * not on this class.
   */
  public static MembersInjector<OneSignalManager> create(
      Provider<AnalyticsDbManager> analyticsDbManagerProvider,
      Provider<NotificationStatusManager> notificationStatusManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new OneSignalManager_MembersInjector(analyticsDbManagerProvider, notificationStatusManagerProvider, sessionManagerProvider);
  }

  /**
   * No null check is made here; a null argument is stored as is, and the other two setters behave
   * the same way.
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
