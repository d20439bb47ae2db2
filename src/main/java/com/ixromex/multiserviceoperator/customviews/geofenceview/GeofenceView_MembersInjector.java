/*
 * Dagger members injector that fills the injected SessionManager of a GeofenceView. injectMembers
 * takes a value from the provider on each call and writes it directly into the view's
 * package-private field through injectSessionManager. That static method can also be called on its
 * own with any instance.
 */
package com.ixromex.multiserviceoperator.customviews.geofenceview;

import com.ixromex.multiserviceoperator.managers.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeofenceView_MembersInjector implements MembersInjector<GeofenceView> {
  private final Provider<SessionManager> sessionManagerProvider;

  public GeofenceView_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<GeofenceView> create(Provider<SessionManager> sessionManagerProvider) {
    return new GeofenceView_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(GeofenceView instance) {
    injectSessionManager(instance, this.sessionManagerProvider.get());
  }

  public static void injectSessionManager(GeofenceView instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
