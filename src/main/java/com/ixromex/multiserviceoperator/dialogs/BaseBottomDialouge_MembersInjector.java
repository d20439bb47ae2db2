/*
 * Assigns the eight manager fields of a BaseBottomDialouge from Dagger providers. The component
 * hands the providers to create. injectMembers then asks each provider for one value and stores it
 * through the matching static setter. Whether a value is a shared instance or a new one depends on
 * the provider, not on this class.
 */
package com.ixromex.multiserviceoperator.dialogs;

import com.ixromex.multiserviceoperator.managers.ActivityStatesManager;
import com.ixromex.multiserviceoperator.managers.AnalyticsDbManager;
import com.ixromex.multiserviceoperator.managers.ApiManager;
import com.ixromex.multiserviceoperator.managers.ConfigurationManager;
import com.ixromex.multiserviceoperator.managers.GsonManager;
import com.ixromex.multiserviceoperator.managers.Mediamanager;
import com.ixromex.multiserviceoperator.managers.PermissionManager;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseBottomDialouge_MembersInjector
    implements MembersInjector<BaseBottomDialouge> {
  /**
   * One provider per injected field; all of them are final and set once by the constructor.
   */
  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<GsonManager> gsonManagerProvider;

  private final Provider<ActivityStatesManager> activityStatesManagerProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<AnalyticsDbManager> analyticsDbManagerProvider;

  private final Provider<Mediamanager> mediamanagerProvider;

  public BaseBottomDialouge_MembersInjector(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<GsonManager> gsonManagerProvider,
      Provider<ActivityStatesManager> activityStatesManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<AnalyticsDbManager> analyticsDbManagerProvider,
      Provider<Mediamanager> mediamanagerProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.gsonManagerProvider = gsonManagerProvider;
    this.activityStatesManagerProvider = activityStatesManagerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.analyticsDbManagerProvider = analyticsDbManagerProvider;
    this.mediamanagerProvider = mediamanagerProvider;
  }

  /**
   * Passes the eight providers straight to the constructor, in the same order.
   */
  public static MembersInjector<BaseBottomDialouge> create(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<GsonManager> gsonManagerProvider,
      Provider<ActivityStatesManager> activityStatesManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<AnalyticsDbManager> analyticsDbManagerProvider,
      Provider<Mediamanager> mediamanagerProvider) {
    return new BaseBottomDialouge_MembersInjector(permissionManagerProvider, gsonManagerProvider, activityStatesManagerProvider, configurationManagerProvider, sessionManagerProvider, apiManagerProvider, analyticsDbManagerProvider, mediamanagerProvider);
  }

  /**
   * Each call asks every provider again and overwrites all eight fields; no setter reads another
   * field, so the order of these calls does not change the result.
   */
  @Override
  public void injectMembers(BaseBottomDialouge instance) {
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectGsonManager(instance, gsonManagerProvider.get());
    injectActivityStatesManager(instance, activityStatesManagerProvider.get());
    injectConfigurationManager(instance, configurationManagerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectApiManager(instance, apiManagerProvider.get());
    injectAnalyticsDbManager(instance, analyticsDbManagerProvider.get());
    injectMediamanager(instance, mediamanagerProvider.get());
  }

  /**
   * The static setters let a single field be assigned without a full injectMembers pass; they
   * write package-private fields, which is why this class sits in the dialog's package.
   */
  public static void injectPermissionManager(BaseBottomDialouge instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  public static void injectGsonManager(BaseBottomDialouge instance, GsonManager gsonManager) {
    instance.gsonManager = gsonManager;
  }

  public static void injectActivityStatesManager(BaseBottomDialouge instance,
      ActivityStatesManager activityStatesManager) {
    instance.activityStatesManager = activityStatesManager;
  }

  public static void injectConfigurationManager(BaseBottomDialouge instance,
      ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }

  public static void injectSessionManager(BaseBottomDialouge instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectApiManager(BaseBottomDialouge instance, ApiManager apiManager) {
    instance.apiManager = apiManager;
  }

  public static void injectAnalyticsDbManager(BaseBottomDialouge instance,
      AnalyticsDbManager analyticsDbManager) {
    instance.analyticsDbManager = analyticsDbManager;
  }

  /**
   * Mediamanager and AnalyticsDbManager are set only here; BaseDialoge has no such fields, and its
   * injector has no such setters.
   */
  public static void injectMediamanager(BaseBottomDialouge instance, Mediamanager mediamanager) {
    instance.mediamanager = mediamanager;
  }
}
