/*
 * Builds a graph of manager objects from one ProjectMainModule and uses it to fill the manager
 * fields of base activities, fragments, dialogs, a geofence view and two services. The Builder
 * takes the module, and build() hands it to MainComponentImpl, whose constructor wires every
 * provider once in initialize(). Every provider except the context one is wrapped in DoubleCheck,
 * so each manager is created on its first request and then reused by every later injection through
 * the same component. Each public inject overload forwards to a private helper that calls the
 * matching MembersInjector setters with values pulled from those shared providers.
 */
package com.ixromex.multiserviceoperator.di;

import android.content.Context;

import com.ixromex.multiserviceoperator.BaseFragment;
import com.ixromex.multiserviceoperator.BaseFragment_MembersInjector;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.activity.BaseActivity_MembersInjector;
import com.ixromex.multiserviceoperator.common.MainOneSignalService;
import com.ixromex.multiserviceoperator.common.MainOneSignalService_MembersInjector;
import com.ixromex.multiserviceoperator.customviews.geofenceview.GeofenceView;
import com.ixromex.multiserviceoperator.customviews.geofenceview.GeofenceView_MembersInjector;
import com.ixromex.multiserviceoperator.developer.NotificationPoster;
import com.ixromex.multiserviceoperator.developer.NotificationPoster_Factory;
import com.ixromex.multiserviceoperator.dialogs.BaseBottomDialouge;
import com.ixromex.multiserviceoperator.dialogs.BaseBottomDialouge_MembersInjector;
import com.ixromex.multiserviceoperator.dialogs.BaseDialoge;
import com.ixromex.multiserviceoperator.dialogs.BaseDialoge_MembersInjector;
import com.ixromex.multiserviceoperator.managers.ActivityStatesManager;
import com.ixromex.multiserviceoperator.managers.ActivityStatesManager_Factory;
import com.ixromex.multiserviceoperator.managers.AnalyticsDbManager;
import com.ixromex.multiserviceoperator.managers.AnalyticsDbManager_Factory;
import com.ixromex.multiserviceoperator.managers.ApiManager;
import com.ixromex.multiserviceoperator.managers.ApiManager_Factory;
import com.ixromex.multiserviceoperator.managers.AtsTagManager;
import com.ixromex.multiserviceoperator.managers.AtsTagManager_Factory;
import com.ixromex.multiserviceoperator.managers.ConfigurationManager;
import com.ixromex.multiserviceoperator.managers.ConfigurationManager_Factory;
import com.ixromex.multiserviceoperator.managers.GsonManager;
import com.ixromex.multiserviceoperator.managers.GsonManager_Factory;
import com.ixromex.multiserviceoperator.managers.LocaleManager;
import com.ixromex.multiserviceoperator.managers.LocaleManager_Factory;
import com.ixromex.multiserviceoperator.managers.MediaManagerStartTrip;
import com.ixromex.multiserviceoperator.managers.MediaManagerStartTrip_Factory;
import com.ixromex.multiserviceoperator.managers.Mediamanager;
import com.ixromex.multiserviceoperator.managers.Mediamanager_Factory;
import com.ixromex.multiserviceoperator.managers.NotificationStatusManager;
import com.ixromex.multiserviceoperator.managers.NotificationStatusManager_Factory;
import com.ixromex.multiserviceoperator.managers.OneSignalManager;
import com.ixromex.multiserviceoperator.managers.OneSignalManager_Factory;
import com.ixromex.multiserviceoperator.managers.PermissionManager;
import com.ixromex.multiserviceoperator.managers.PermissionManager_Factory;
import com.ixromex.multiserviceoperator.managers.ProgressNotification;
import com.ixromex.multiserviceoperator.managers.ProgressNotification_Factory;
import com.ixromex.multiserviceoperator.managers.ServiceInstanceManager;
import com.ixromex.multiserviceoperator.managers.ServiceInstanceManager_Factory;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.ixromex.multiserviceoperator.managers.SessionManager_Factory;
import com.ixromex.multiserviceoperator.managers.TimerManager;
import com.ixromex.multiserviceoperator.managers.TimerManager_Factory;
import com.ixromex.multiserviceoperator.managers.ZNotificationManager;
import com.ixromex.multiserviceoperator.managers.ZNotificationManager_Factory;
import com.ixromex.multiserviceoperator.service.AllotmentService;
import com.ixromex.multiserviceoperator.service.AllotmentService_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Has no state of its own; the private constructor blocks instantiation, which leaves builder() as
 * the only way in.
 */
public final class DaggerMainComponent {
  private DaggerMainComponent() {
  }

  /**
   * Each call returns a fresh Builder, and separate builders produce separate components that do
   * not share manager instances.
   */
  public static DaggerMainComponent.Builder builder() {
    return new DaggerMainComponent.Builder();
  }

  /**
   * Collects the single module the graph needs; calling projectMainModule again replaces the
   * module stored earlier.
   */
  public static final class Builder {
    /**
     * Stays null until the setter below is called, and build() rejects that state.
     */
    private ProjectMainModule projectMainModule;

    private Builder() {
    }

    public DaggerMainComponent.Builder projectMainModule(ProjectMainModule projectMainModule) {
      // Calling getClass() on a null argument throws NullPointerException, so a null module fails
      // here at the setter instead of later inside a factory.
      projectMainModule.getClass();
      this.projectMainModule = projectMainModule;
      return this;
    }

    public MainComponent build() {
      // Throws if the setter was never called, so build() never creates a component without a
      // module.
      Preconditions.checkBuilderRequirement(projectMainModule, ProjectMainModule.class);
      return new MainComponentImpl(projectMainModule);
    }
  }

  /**
   * Owns every provider, so one instance equals one set of shared managers; building two
   * components yields two SessionManagers, two ApiManagers and so on.
   */
  public static final class MainComponentImpl implements MainComponent {
    private final MainComponentImpl mainComponentImpl = this;

    /**
     * Shared by thirteen of the factories built in initialize, so every manager that takes a
     * context reads it through this same provider object.
     */
    private Provider<Context> provideContextProvider;

    /**
     * This field and those below stay null until initialize returns, and afterwards each holds a
     * caching provider, which makes its manager a single instance for this component.
     */
    private Provider<PermissionManager> permissionManagerProvider;

    private Provider<GsonManager> gsonManagerProvider;

    private Provider<ActivityStatesManager> activityStatesManagerProvider;

    private Provider<AtsTagManager> atsTagManagerProvider;

    private Provider<SessionManager> sessionManagerProvider;

    private Provider<ConfigurationManager> configurationManagerProvider;

    private Provider<AnalyticsDbManager> analyticsDbManagerProvider;

    private Provider<NotificationPoster> notificationPosterProvider;

    private Provider<Mediamanager> mediamanagerProvider;

    private Provider<ZNotificationManager> zNotificationManagerProvider;

    private Provider<ApiManager> apiManagerProvider;

    private Provider<MediaManagerStartTrip> mediaManagerStartTripProvider;

    private Provider<ServiceInstanceManager> serviceInstanceManagerProvider;

    private Provider<TimerManager> timerManagerProvider;

    private Provider<LocaleManager> localeManagerProvider;

    private Provider<NotificationStatusManager> notificationStatusManagerProvider;

    private Provider<OneSignalManager> oneSignalManagerProvider;

    private Provider<ProgressNotification> progressNotificationProvider;

    /**
     * Private, so the shown code creates instances only through Builder.build(), and all wiring
     * finishes here before any inject call can run.
     */
    private MainComponentImpl(ProjectMainModule projectMainModuleParam) {

      initialize(projectMainModuleParam);

    }

    /**
     * Providers are assigned in dependency order because each create call receives the field's
     * value at that moment; a factory that read a field not yet assigned would be handed null.
     */
    private void initialize(final ProjectMainModule projectMainModuleParam) {
      // The context provider is the only one stored without the DoubleCheck.provider wrapping that
      // every other provider here goes through.
      this.provideContextProvider = ProjectMainModule_ProvideContextFactory.create(projectMainModuleParam);
      // Like most lines below, this depends only on provideContextProvider, which is why the
      // context line has to come first.
      this.permissionManagerProvider = DoubleCheck.provider(PermissionManager_Factory.create(provideContextProvider));
      this.gsonManagerProvider = DoubleCheck.provider(GsonManager_Factory.create());
      this.activityStatesManagerProvider = DoubleCheck.provider(ActivityStatesManager_Factory.create(provideContextProvider));
      this.atsTagManagerProvider = DoubleCheck.provider(AtsTagManager_Factory.create());
      // SessionManager needs atsTagManagerProvider, so the line before must stay above this one;
      // ConfigurationManager, NotificationPoster, ApiManager and OneSignalManager in turn take
      // sessionManagerProvider and must stay below.
      this.sessionManagerProvider = DoubleCheck.provider(SessionManager_Factory.create(provideContextProvider, atsTagManagerProvider));
      this.configurationManagerProvider = DoubleCheck.provider(ConfigurationManager_Factory.create(provideContextProvider, sessionManagerProvider));
      this.analyticsDbManagerProvider = DoubleCheck.provider(AnalyticsDbManager_Factory.create());
      this.notificationPosterProvider = DoubleCheck.provider(NotificationPoster_Factory.create(provideContextProvider, sessionManagerProvider));
      this.mediamanagerProvider = DoubleCheck.provider(Mediamanager_Factory.create(provideContextProvider));
      this.zNotificationManagerProvider = DoubleCheck.provider(ZNotificationManager_Factory.create(provideContextProvider, mediamanagerProvider));
      // ApiManager is the deepest point in the chain, drawing on five providers that are all
      // assigned above, two of which rest on further providers: ZNotificationManager on
      // mediamanagerProvider, and ConfigurationManager and NotificationPoster on
      // sessionManagerProvider.
      this.apiManagerProvider = DoubleCheck.provider(ApiManager_Factory.create(sessionManagerProvider, analyticsDbManagerProvider, notificationPosterProvider, configurationManagerProvider, zNotificationManagerProvider));
      this.mediaManagerStartTripProvider = DoubleCheck.provider(MediaManagerStartTrip_Factory.create(provideContextProvider));
      this.serviceInstanceManagerProvider = DoubleCheck.provider(ServiceInstanceManager_Factory.create(provideContextProvider));
      this.timerManagerProvider = DoubleCheck.provider(TimerManager_Factory.create());
      this.localeManagerProvider = DoubleCheck.provider(LocaleManager_Factory.create(provideContextProvider));
      this.notificationStatusManagerProvider = DoubleCheck.provider(NotificationStatusManager_Factory.create(provideContextProvider));
      // Receives the same cached AnalyticsDbManager and SessionManager providers that ApiManager
      // uses, so both managers work with the same instances.
      this.oneSignalManagerProvider = DoubleCheck.provider(OneSignalManager_Factory.create(provideContextProvider, analyticsDbManagerProvider, notificationStatusManagerProvider, sessionManagerProvider));
      this.progressNotificationProvider = DoubleCheck.provider(ProgressNotification_Factory.create(provideContextProvider));
    }

    /**
     * Java picks the overload by the argument's static type, so a subclass passed as BaseFragment
     * receives only the fields BaseFragment's injector sets; the helper's return value is dropped.
     */
    @Override
    public void inject(BaseFragment baseFragment) {
      injectBaseFragment(baseFragment);
    }

    @Override
    public void inject(BaseActivity baseActivity) {
      injectBaseActivity(baseActivity);
    }

    @Override
    public void inject(MainOneSignalService mainOneSignalService) {
      injectMainOneSignalService(mainOneSignalService);
    }

    @Override
    public void inject(GeofenceView geofenceView) {
      injectGeofenceView(geofenceView);
    }

    @Override
    public void inject(BaseBottomDialouge baseBottomDialouge) {
      injectBaseBottomDialouge(baseBottomDialouge);
    }

    @Override
    public void inject(BaseDialoge baseDialoge) {
      injectBaseDialoge(baseDialoge);
    }

    @Override
    public void inject(AllotmentService allotmentService) {
      injectAllotmentService(allotmentService);
    }

    /**
     * Sets eight managers, each from a cached provider, so a fragment and an activity injected by
     * this component receive the same SessionManager, ApiManager and other shared instances.
     */
    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
      BaseFragment_MembersInjector.injectGsonManager(instance, gsonManagerProvider.get());
      BaseFragment_MembersInjector.injectActivityStatesManager(instance, activityStatesManagerProvider.get());
      BaseFragment_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
      BaseFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      BaseFragment_MembersInjector.injectApiManager(instance, apiManagerProvider.get());
      BaseFragment_MembersInjector.injectMediamanager(instance, mediamanagerProvider.get());
      BaseFragment_MembersInjector.injectNotificationPoster(instance, notificationPosterProvider.get());
      return instance;
    }

    /**
     * Activities get the widest set, fourteen managers, including MediaManagerStartTrip,
     * ServiceInstanceManager, ZNotificationManager, TimerManager and LocaleManager, which no other
     * target here receives. If a get() throws, the fields set by earlier lines remain set and the
     * later ones stay untouched.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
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
      return instance;
    }

    /**
     * This service is the only target that uses oneSignalManagerProvider, and it has a single
     * field set.
     */
    private MainOneSignalService injectMainOneSignalService(MainOneSignalService instance) {
      MainOneSignalService_MembersInjector.injectOneSignalManager(instance, oneSignalManagerProvider.get());
      return instance;
    }

    /**
     * The view receives only the shared SessionManager.
     */
    private GeofenceView injectGeofenceView(GeofenceView instance) {
      GeofenceView_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      return instance;
    }

    /**
     * Same eight-manager shape as the fragment, except AnalyticsDbManager takes the place of
     * NotificationPoster.
     */
    private BaseBottomDialouge injectBaseBottomDialouge(BaseBottomDialouge instance) {
      BaseBottomDialouge_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
      BaseBottomDialouge_MembersInjector.injectGsonManager(instance, gsonManagerProvider.get());
      BaseBottomDialouge_MembersInjector.injectActivityStatesManager(instance, activityStatesManagerProvider.get());
      BaseBottomDialouge_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
      BaseBottomDialouge_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      BaseBottomDialouge_MembersInjector.injectApiManager(instance, apiManagerProvider.get());
      BaseBottomDialouge_MembersInjector.injectAnalyticsDbManager(instance, analyticsDbManagerProvider.get());
      BaseBottomDialouge_MembersInjector.injectMediamanager(instance, mediamanagerProvider.get());
      return instance;
    }

    /**
     * Sets exactly the six managers common to all four base classes: permission, Gson, activity
     * states, configuration, session and API.
     */
    private BaseDialoge injectBaseDialoge(BaseDialoge instance) {
      BaseDialoge_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
      BaseDialoge_MembersInjector.injectGsonManager(instance, gsonManagerProvider.get());
      BaseDialoge_MembersInjector.injectActivityStatesManager(instance, activityStatesManagerProvider.get());
      BaseDialoge_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
      BaseDialoge_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      BaseDialoge_MembersInjector.injectApiManager(instance, apiManagerProvider.get());
      return instance;
    }

    /**
     * Sets two fields: the ApiManager shared with the UI classes, and a ProgressNotification that
     * no other target receives.
     */
    private AllotmentService injectAllotmentService(AllotmentService instance) {
      // The first get() on this provider creates the ProgressNotification, and later injections of
      // other AllotmentService instances through this component reuse it.
      AllotmentService_MembersInjector.injectProgressNotification(instance, progressNotificationProvider.get());
      AllotmentService_MembersInjector.injectApiManager(instance, apiManagerProvider.get());
      return instance;
    }
  }
}
