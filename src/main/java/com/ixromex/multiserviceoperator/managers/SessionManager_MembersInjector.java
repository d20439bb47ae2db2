/*
 * Fills the atsTagManager field of a SessionManager that is already constructed. injectMembers
 * takes the value from the provider at call time, while the static injectAtsTagManager lets
 * SessionManager_Factory assign a value it already holds; a second injection overwrites the field.
 */
package com.ixromex.multiserviceoperator.managers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SessionManager_MembersInjector implements MembersInjector<SessionManager> {
  private final Provider<AtsTagManager> atsTagManagerProvider;

  public SessionManager_MembersInjector(Provider<AtsTagManager> atsTagManagerProvider) {
    this.atsTagManagerProvider = atsTagManagerProvider;
  }

  public static MembersInjector<SessionManager> create(
      Provider<AtsTagManager> atsTagManagerProvider) {
    return new SessionManager_MembersInjector(atsTagManagerProvider);
  }

  @Override
  public void injectMembers(SessionManager instance) {
    injectAtsTagManager(instance, atsTagManagerProvider.get());
  }

  public static void injectAtsTagManager(SessionManager instance, AtsTagManager atsTagManager) {
    instance.atsTagManager = atsTagManager;
  }
}
