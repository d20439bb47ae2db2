package com.ixromex.multiserviceoperator.common;

import com.ixromex.multiserviceoperator.di.DaggerMainComponent;
import com.ixromex.multiserviceoperator.di.ProjectMainModule;
import com.ixromex.multiserviceoperator.managers.OneSignalManager;
import com.onesignal.notifications.INotificationReceivedEvent;
import com.onesignal.notifications.INotificationServiceExtension;

import javax.inject.Inject;

/**
 * OneSignal's notification service extension: every received push goes to OneSignalManager, which
 * logs it and shows the app's own notification. OneSignal's default display is then suppressed.
 */
public class MainOneSignalService implements INotificationServiceExtension {
    @Inject
    OneSignalManager oneSignalManager;

    @Override
    public void onNotificationReceived(INotificationReceivedEvent event) {
        DaggerMainComponent.builder().projectMainModule(new ProjectMainModule(event.getContext())).build().inject(this);
        if (oneSignalManager.showNotification(event.getNotification())) {
            event.preventDefault();
        }
    }
}
