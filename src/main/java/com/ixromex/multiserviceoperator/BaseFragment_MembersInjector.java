package com.ixromex.multiserviceoperator;

import com.ixromex.multiserviceoperator.developer.NotificationPoster;
import com.ixromex.multiserviceoperator.managers.ActivityStatesManager;
import com.ixromex.multiserviceoperator.managers.ApiManager;
import com.ixromex.multiserviceoperator.managers.ConfigurationManager;
import com.ixromex.multiserviceoperator.managers.GsonManager;
import com.ixromex.multiserviceoperator.managers.Mediamanager;
import com.ixromex.multiserviceoperator.managers.PermissionManager;
import com.ixromex.multiserviceoperator.managers.SessionManager;

/**
 * Sets BaseFragment's injected fields; DaggerMainComponent calls one method per field.
 */
public final class BaseFragment_MembersInjector {

    public static void injectPermissionManager(BaseFragment instance, PermissionManager permissionManager) {
        instance.permissionManager = permissionManager;
    }

    public static void injectGsonManager(BaseFragment instance, GsonManager gsonManager) {
        instance.gsonManager = gsonManager;
    }

    public static void injectActivityStatesManager(BaseFragment instance, ActivityStatesManager activityStatesManager) {
        instance.activityStatesManager = activityStatesManager;
    }

    public static void injectConfigurationManager(BaseFragment instance, ConfigurationManager configurationManager) {
        instance.configurationManager = configurationManager;
    }

    public static void injectSessionManager(BaseFragment instance, SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }

    public static void injectApiManager(BaseFragment instance, ApiManager apiManager) {
        instance.apiManager = apiManager;
    }

    public static void injectMediamanager(BaseFragment instance, Mediamanager mediamanager) {
        instance.mediamanager = mediamanager;
    }

    public static void injectNotificationPoster(BaseFragment instance, NotificationPoster notificationPoster) {
        instance.notificationPoster = notificationPoster;
    }
}
