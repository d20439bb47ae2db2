/*
 * Dagger members injector for TaxiRideAllotmentActivity: it keeps one Provider per dependency, and
 * injectMembers pulls a value from each and writes it into the activity. Fourteen values go
 * through BaseActivity_MembersInjector into fields declared on BaseActivity. One more ApiManager
 * goes into the subclass's own apiManager field through injectApiManager. Instances come from the
 * public constructor or from the static create factory, which takes the same fifteen providers in
 * the same order.
 */
package com.ixromex.multiserviceoperator.activity.allotment;

import com.ixromex.multiserviceoperator.activity.BaseActivity_MembersInjector;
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

public final class TaxiRideAllotmentActivity_MembersInjector implements MembersInjector<TaxiRideAllotmentActivity> {
  /**
   * The first fourteen providers feed BaseActivity's fields, in the order injectMembers uses them.
   */
  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<GsonManager> gsonManagerProvider;

  private final Provider<ActivityStatesManager> activityStatesManagerProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Supplies the ApiManager for the field declared on BaseActivity.
   */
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
   * Supplies the separate apiManager field on TaxiRideAllotmentActivity. It is a different
   * Provider from apiManagerProvider, so this class alone does not make the two fields share an
   * instance.
   */
  private final Provider<ApiManager> apiManagerProvider2;

  /**
   * Arguments are positional, and apiManagerProvider and apiManagerProvider2 have the same type.
   * Swapping them still compiles and quietly exchanges which field gets which value.
   */
  public TaxiRideAllotmentActivity_MembersInjector(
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
      Provider<ApiManager> apiManagerProvider2
  ) {  this.permissionManagerProvider = permissionManagerProvider;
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
    // Only the providers are stored here; no get() is called, so no dependency is obtained until
    // injectMembers runs.
    this.apiManagerProvider2 = apiManagerProvider2;
  }

  /**
   * Passes its fifteen arguments straight to the constructor in identical order; adding a
   * dependency means changing both parameter lists and this call together.
   */
  public static MembersInjector<TaxiRideAllotmentActivity> create(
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
      Provider<ApiManager> apiManagerProvider2) {
    return new TaxiRideAllotmentActivity_MembersInjector(permissionManagerProvider, gsonManagerProvider, activityStatesManagerProvider, configurationManagerProvider, sessionManagerProvider, apiManagerProvider, mediamanagerProvider, mediaManagerStartTripProvider, zNotificationManagerProvider, serviceInstanceManagerProvider, analyticsDbManagerProvider, notificationPosterProvider, timerManagerProvider, localeManagerProvider, apiManagerProvider2);
  }

  @Override
  public void injectMembers(TaxiRideAllotmentActivity instance) {
    // Base-class fields are filled first and the subclass field last, so every BaseActivity
    // dependency is already set when injectApiManager runs. Each provider's get() is called once
    // per injection.
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    BaseActivity_MembersInjector.injectGsonManager(instance, gsonManagerProvider.get());
    BaseActivity_MembersInjector.injectActivityStatesManager(instance, activityStatesManagerProvider.get());
    BaseActivity_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // This value lands in BaseActivity's field, not in TaxiRideAllotmentActivity.apiManager.
    BaseActivity_MembersInjector.injectApiManager(instance, apiManagerProvider.get());
    BaseActivity_MembersInjector.injectMediamanager(instance, mediamanagerProvider.get());
    BaseActivity_MembersInjector.injectMediaManagerStartTrip(instance, mediaManagerStartTripProvider.get());
    BaseActivity_MembersInjector.injectZNotificationManager(instance, zNotificationManagerProvider.get());
    BaseActivity_MembersInjector.injectServiceInstanceManager(instance, serviceInstanceManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsDbManager(instance, analyticsDbManagerProvider.get());
    BaseActivity_MembersInjector.injectNotificationPoster(instance, notificationPosterProvider.get());
    BaseActivity_MembersInjector.injectTimerManager(instance, timerManagerProvider.get());
    BaseActivity_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    // Uses the static helper below instead of a BaseActivity injector because this field is
    // declared on the subclass.
    injectApiManager(instance, apiManagerProvider2.get());
  }

  /**
   * Writes the package-private field directly. This compiles only because this class is in the
   * same package as TaxiRideAllotmentActivity; making the field private would break it.
   */
  public static void injectApiManager(TaxiRideAllotmentActivity instance, ApiManager apiManager) {
    instance.apiManager = apiManager;
  }
}
