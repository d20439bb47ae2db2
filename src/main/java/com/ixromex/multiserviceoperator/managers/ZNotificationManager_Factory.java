/*
 * Builds ZNotificationManager: the constructor receives a Context and registers the notification
 * channels, and only afterwards ZNotificationManager_MembersInjector sets the mediamanager field,
 * so the constructor cannot use mediamanager. Every get() takes new values from both providers and
 * returns a separate instance, which also reassigns ZNotificationManager's static
 * notificationManager.
 */
package com.ixromex.multiserviceoperator.managers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZNotificationManager_Factory implements Factory<ZNotificationManager> {
  private final Provider<Context> contextProvider;

  private final Provider<Mediamanager> mediamanagerProvider;

  public ZNotificationManager_Factory(Provider<Context> contextProvider,
      Provider<Mediamanager> mediamanagerProvider) {
    this.contextProvider = contextProvider;
    this.mediamanagerProvider = mediamanagerProvider;
  }

  @Override
  public ZNotificationManager get() {
    ZNotificationManager instance = newInstance(contextProvider.get());
    ZNotificationManager_MembersInjector.injectMediamanager(instance, mediamanagerProvider.get());
    return instance;
  }

  public static ZNotificationManager_Factory create(Provider<Context> contextProvider,
      Provider<Mediamanager> mediamanagerProvider) {
    return new ZNotificationManager_Factory(contextProvider, mediamanagerProvider);
  }

  public static ZNotificationManager newInstance(Context context) {
    return new ZNotificationManager(context);
  }
}
