/*
 * Fills the manager fields of a BaseActivity from fourteen Dagger providers. The constructor and
 * the create factory take the providers in the same positional order and only store them.
 * injectMembers then calls get on each provider and passes the value to the matching static
 * injectX method, which assigns exactly one field. Each injectMembers call asks every provider
 * anew, so whether two activities share a manager depends on how each provider is bound.
 */
package com.ixromex.multiserviceoperator.activity;

import com.ixromex.multiserviceoperator.developer.NotificationPoster;
import com.ixromex.multiserviceoperator.managers.ActivityStatesManager;
import com.ixromex.multiserviceoperator.managers.AnalyticsDbManager;
import com.ixromex.multiserviceoperator.managers.ApiManager;
import com.ixromex.multiserviceoperator.managers.ConfigurationManager;
import com.ixromex.multiserviceoperator.managers.GsonManager;
import com.ixromex.multiserviceoperator.managers.LocaleManager;
import com.ixromex.multiserviceoperator.managers.MediaManagerStartTrip;
import com.ixromex.multiserviceoperator.managers.Mediamanager;
import com.ixromex.multiserviceoperator.managers.PermissionManager;
import com.ixromex.multiserviceoperator.managers.ServiceInstanceManager;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.ixromex.multiserviceoperator.managers.TimerManager;
import com.ixromex.multiserviceoperator.managers.ZNotificationManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * One provider per injected BaseActivity field; the providers are read only in injectMembers,
   * never at construction.
   */
  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<GsonManager> gsonManagerProvider;

  private final Provider<ActivityStatesManager> activityStatesManagerProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<Mediamanager> mediamanagerProvider;

  private final Provider<MediaManagerStartTrip> mediaManagerStartTripProvider;

  private final Provider<ZNotificationManager> zNotificationManagerProvider;

  private final Provider<ServiceInstanceManager> serviceInstanceManagerProvider;

  private final Provider<AnalyticsDbManager> analyticsDbManagerProvider;

  private final Provider<NotificationPoster> notificationPosterProvider;

  private final Provider<TimerManager> timerManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  /**
   * The order of these arguments must match the order used by create. A null provider is accepted
   * and stored here, and fails only when injectMembers calls get on it.
   */
  public BaseActivity_MembersInjector(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<GsonManager> gsonManagerProvider,
      Provider<ActivityStatesManager> activityStatesManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<Mediamanager> mediamanagerProvider,
      Provider<MediaManagerStartTrip> mediaManagerStartTripProvider,
      Provider<ZNotificationManager> zNotificationManagerProvider,
      Provider<ServiceInstanceManager> serviceInstanceManagerProvider,
      Provider<AnalyticsDbManager> analyticsDbManagerProvider,
      Provider<NotificationPoster> notificationPosterProvider,
      Provider<TimerManager> timerManagerProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.gsonManagerProvider = gsonManagerProvider;
    this.activityStatesManagerProvider = activityStatesManagerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.mediamanagerProvider = mediamanagerProvider;
    this.mediaManagerStartTripProvider = mediaManagerStartTripProvider;
    this.zNotificationManagerProvider = zNotificationManagerProvider;
    this.serviceInstanceManagerProvider = serviceInstanceManagerProvider;
    this.analyticsDbManagerProvider = analyticsDbManagerProvider;
    this.notificationPosterProvider = notificationPosterProvider;
    this.timerManagerProvider = timerManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  /**
   * Forwards its arguments unchanged to the constructor and returns the MembersInjector interface
   * type, so callers depend only on that interface.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<GsonManager> gsonManagerProvider,
      Provider<ActivityStatesManager> activityStatesManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<Mediamanager> mediamanagerProvider,
      Provider<MediaManagerStartTrip> mediaManagerStartTripProvider,
      Provider<ZNotificationManager> zNotificationManagerProvider,
      Provider<ServiceInstanceManager> serviceInstanceManagerProvider,
      Provider<AnalyticsDbManager> analyticsDbManagerProvider,
      Provider<NotificationPoster> notificationPosterProvider,
      Provider<TimerManager> timerManagerProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new BaseActivity_MembersInjector(permissionManagerProvider, gsonManagerProvider, activityStatesManagerProvider, configurationManagerProvider, sessionManagerProvider, apiManagerProvider, mediamanagerProvider, mediaManagerStartTripProvider, zNotificationManagerProvider, serviceInstanceManagerProvider, analyticsDbManagerProvider, notificationPosterProvider, timerManagerProvider, localeManagerProvider);
  }

  /**
   * Each static setter writes its value as given, null included, and overwrites whatever the field
   * held before. For example, calling this after injectMembers replaces the manager that the
   * provider supplied. The field must be accessible from this package for the assignment to
   * compile.
   */
  public static void injectActivityStatesManager(BaseActivity instance,
      ActivityStatesManager activityStatesManager) {
    instance.activityStatesManager = activityStatesManager;
  }

  public static void injectAnalyticsDbManager(BaseActivity instance,
      AnalyticsDbManager analyticsDbManager) {
    instance.analyticsDbManager = analyticsDbManager;
  }

  public static void injectApiManager(BaseActivity instance, ApiManager apiManager) {
    instance.apiManager = apiManager;
  }

  public static void injectConfigurationManager(BaseActivity instance,
      ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }

  public static void injectGsonManager(BaseActivity instance, GsonManager gsonManager) {
    instance.gsonManager = gsonManager;
  }

  public static void injectLocaleManager(BaseActivity instance, LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }

  public static void injectMediaManagerStartTrip(BaseActivity instance,
      MediaManagerStartTrip mediaManagerStartTrip) {
    instance.mediaManagerStartTrip = mediaManagerStartTrip;
  }

  public static void injectMediamanager(BaseActivity instance, Mediamanager mediamanager) {
    instance.mediamanager = mediamanager;
  }

  public static void injectNotificationPoster(BaseActivity instance,
      NotificationPoster notificationPoster) {
    instance.notificationPoster = notificationPoster;
  }

  /**
   * The permission manager is the first field filled in injectMembers.
   */
  public static void injectPermissionManager(BaseActivity instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  public static void injectServiceInstanceManager(BaseActivity instance,
      ServiceInstanceManager serviceInstanceManager) {
    instance.serviceInstanceManager = serviceInstanceManager;
  }

  public static void injectSessionManager(BaseActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectTimerManager(BaseActivity instance, TimerManager timerManager) {
    instance.timerManager = timerManager;
  }

  public static void injectZNotificationManager(BaseActivity instance,
      ZNotificationManager zNotificationManager) {
    instance.zNotificationManager = zNotificationManager;
  }

  /**
   * Calls get and assigns in a fixed order, from the permission manager through the locale
   * manager. If a provider throws, the fields before it are already set and the fields after it
   * keep their old values.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    // get runs at this point for each field, so any work a provider does to build its object
    // happens during injection.
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectGsonManager(instance, gsonManagerProvider.get());
    injectActivityStatesManager(instance, activityStatesManagerProvider.get());
    injectConfigurationManager(instance, configurationManagerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectApiManager(instance, apiManagerProvider.get());
    injectMediamanager(instance, mediamanagerProvider.get());
    injectMediaManagerStartTrip(instance, mediaManagerStartTripProvider.get());
    injectZNotificationManager(instance, zNotificationManagerProvider.get());
    injectServiceInstanceManager(instance, serviceInstanceManagerProvider.get());
    injectAnalyticsDbManager(instance, analyticsDbManagerProvider.get());
    injectNotificationPoster(instance, notificationPosterProvider.get());
    injectTimerManager(instance, timerManagerProvider.get());
    // The locale manager is set last, after every other provider has supplied its value.
    injectLocaleManager(instance, localeManagerProvider.get());
  }
}
