/*
 * Fills the six manager fields of a BaseDialoge from Dagger providers. create wraps the providers,
 * and injectMembers takes one value from each and stores it with the matching static setter.
 */
package com.ixromex.multiserviceoperator.dialogs;

import com.ixromex.multiserviceoperator.managers.ActivityStatesManager;
import com.ixromex.multiserviceoperator.managers.ApiManager;
import com.ixromex.multiserviceoperator.managers.ConfigurationManager;
import com.ixromex.multiserviceoperator.managers.GsonManager;
import com.ixromex.multiserviceoperator.managers.PermissionManager;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseDialoge_MembersInjector implements MembersInjector<BaseDialoge> {
  /**
   * Providers are final and set once by the constructor.
   */
  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<GsonManager> gsonManagerProvider;

  private final Provider<ActivityStatesManager> activityStatesManagerProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  public BaseDialoge_MembersInjector(Provider<PermissionManager> permissionManagerProvider,
      Provider<GsonManager> gsonManagerProvider,
      Provider<ActivityStatesManager> activityStatesManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.gsonManagerProvider = gsonManagerProvider;
    this.activityStatesManagerProvider = activityStatesManagerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  /**
   * Passes the six providers to the constructor unchanged.
   */
  public static MembersInjector<BaseDialoge> create(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<GsonManager> gsonManagerProvider,
      Provider<ActivityStatesManager> activityStatesManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new BaseDialoge_MembersInjector(permissionManagerProvider, gsonManagerProvider, activityStatesManagerProvider, configurationManagerProvider, sessionManagerProvider, apiManagerProvider);
  }

  /**
   * Each call asks every provider again and overwrites all six fields; the setters do not depend
   * on each other, so their order does not matter.
   */
  @Override
  public void injectMembers(BaseDialoge instance) {
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectGsonManager(instance, gsonManagerProvider.get());
    injectActivityStatesManager(instance, activityStatesManagerProvider.get());
    injectConfigurationManager(instance, configurationManagerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectApiManager(instance, apiManagerProvider.get());
  }

  /**
   * Static and public so one field can be set on its own; the fields it writes are
   * package-private, so this class has to share the dialog's package.
   */
  public static void injectPermissionManager(BaseDialoge instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  public static void injectGsonManager(BaseDialoge instance, GsonManager gsonManager) {
    instance.gsonManager = gsonManager;
  }

  public static void injectActivityStatesManager(BaseDialoge instance,
      ActivityStatesManager activityStatesManager) {
    instance.activityStatesManager = activityStatesManager;
  }

  public static void injectConfigurationManager(BaseDialoge instance,
      ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }

  public static void injectSessionManager(BaseDialoge instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * Last of six setters; unlike the bottom-sheet injector, there is none for a media manager or an
   * analytics manager.
   */
  public static void injectApiManager(BaseDialoge instance, ApiManager apiManager) {
    instance.apiManager = apiManager;
  }
}
