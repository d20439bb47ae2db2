/*
 * Copies dependencies from fifteen providers into a ConfigLoaderActivity when injectMembers is
 * called with it. The providers are stored at construction, either directly or through the static
 * create factory, and none of them is asked for a value until injection. Fourteen values are
 * written through the static setters of BaseActivity_MembersInjector, which fill the fields the
 * activity inherits. The last one, ShortcutUtils, is written by this class's own static setter.
 * Each injectMembers call calls get() once on every provider, so what an activity receives depends
 * on what each provider returns at that moment.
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
import com.ixromex.multiserviceoperator.utils.ShortcutUtils;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Holds only providers, not the dependencies themselves, so one injector can serve any number of
 * activity instances; every injectMembers call resolves the values again.
 */
public final class ConfigLoaderActivity_MembersInjector
    implements MembersInjector<ConfigLoaderActivity> {
  /**
   * Each provider field is final, set once in the constructor, and read only inside injectMembers.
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

  private final Provider<ShortcutUtils> shortcutUtilsProvider;

  /**
   * Stores the fifteen providers without calling any of them, so building the injector creates no
   * dependency objects. No null check is made here; a null provider fails only when injectMembers
   * reaches its get() call.
   */
  public ConfigLoaderActivity_MembersInjector(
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
      Provider<LocaleManager> localeManagerProvider,
      Provider<ShortcutUtils> shortcutUtilsProvider) {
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
    this.shortcutUtilsProvider = shortcutUtilsProvider;
  }

  /**
   * Forwards its arguments in the same order to the constructor and returns the result typed as
   * the MembersInjector interface, so callers do not depend on this concrete class.
   */
  public static MembersInjector<ConfigLoaderActivity> create(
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
      Provider<LocaleManager> localeManagerProvider,
      Provider<ShortcutUtils> shortcutUtilsProvider) {
    return new ConfigLoaderActivity_MembersInjector(
        permissionManagerProvider,
        gsonManagerProvider,
        activityStatesManagerProvider,
        configurationManagerProvider,
        sessionManagerProvider,
        apiManagerProvider,
        mediamanagerProvider,
        mediaManagerStartTripProvider,
        zNotificationManagerProvider,
        serviceInstanceManagerProvider,
        analyticsDbManagerProvider,
        notificationPosterProvider,
        timerManagerProvider,
        localeManagerProvider,
        shortcutUtilsProvider);
  }

  /**
   * Writes the value straight into the activity's shortcutUtils field, which therefore must be
   * visible from this package. Because it is static and takes a ready value instead of a provider,
   * it can be called on its own with any instance and object.
   */
  public static void injectShortcutUtils(ConfigLoaderActivity instance,
      ShortcutUtils shortcutUtils) {
    instance.shortcutUtils = shortcutUtils;
  }

  /**
   * Fills the inherited fields first and the activity's own field last. If any get() call throws,
   * the fields before it are already set and those after it stay unset.
   */
  public void injectMembers(ConfigLoaderActivity instance) {
    BaseActivity_MembersInjector.injectPermissionManager(instance,
        permissionManagerProvider.get());
    BaseActivity_MembersInjector.injectGsonManager(instance, gsonManagerProvider.get());
    BaseActivity_MembersInjector.injectActivityStatesManager(instance, activityStatesManagerProvider.get());
    BaseActivity_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectApiManager(instance, apiManagerProvider.get());
    BaseActivity_MembersInjector.injectMediamanager(instance, mediamanagerProvider.get());
    BaseActivity_MembersInjector.injectMediaManagerStartTrip(instance, mediaManagerStartTripProvider.get());
    BaseActivity_MembersInjector.injectZNotificationManager(instance, zNotificationManagerProvider.get());
    BaseActivity_MembersInjector.injectServiceInstanceManager(instance, serviceInstanceManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsDbManager(instance, analyticsDbManagerProvider.get());
    BaseActivity_MembersInjector.injectNotificationPoster(instance, notificationPosterProvider.get());
    BaseActivity_MembersInjector.injectTimerManager(instance, timerManagerProvider.get());
    BaseActivity_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    // The only dependency set on ConfigLoaderActivity itself rather than on its base class.
    injectShortcutUtils(instance, shortcutUtilsProvider.get());
  }
}
