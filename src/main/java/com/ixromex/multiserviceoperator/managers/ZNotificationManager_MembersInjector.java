/*
 * Assigns the mediamanager field of a ZNotificationManager that already exists. injectMembers asks
 * the provider each time it runs; the static injectMediamanager is what
 * ZNotificationManager_Factory calls with a value already in hand. A second injection replaces the
 * earlier value.
 */
package com.ixromex.multiserviceoperator.managers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZNotificationManager_MembersInjector implements MembersInjector<ZNotificationManager> {
  private final Provider<Mediamanager> mediamanagerProvider;

  public ZNotificationManager_MembersInjector(Provider<Mediamanager> mediamanagerProvider) {
    this.mediamanagerProvider = mediamanagerProvider;
  }

  public static MembersInjector<ZNotificationManager> create(
      Provider<Mediamanager> mediamanagerProvider) {
    return new ZNotificationManager_MembersInjector(mediamanagerProvider);
  }

  @Override
  public void injectMembers(ZNotificationManager instance) {
    injectMediamanager(instance, mediamanagerProvider.get());
  }

  public static void injectMediamanager(ZNotificationManager instance,
      Mediamanager mediamanager) {
    instance.mediamanager = mediamanager;
  }
}
