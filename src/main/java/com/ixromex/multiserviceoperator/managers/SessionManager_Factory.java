/*
 * Builds SessionManager in two steps: the constructor receives a Context, then
 * SessionManager_MembersInjector writes atsTagManager into the new instance's field. Because
 * injection follows construction, the SessionManager constructor runs while atsTagManager is still
 * unset. Each get() fetches fresh values from both providers and returns a new object.
 */
package com.ixromex.multiserviceoperator.managers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionManager_Factory implements Factory<SessionManager> {
  private final Provider<Context> contextProvider;
  private final Provider<AtsTagManager> atsTagManagerProvider;

  public SessionManager_Factory(Provider<Context> contextProvider,
      Provider<AtsTagManager> atsTagManagerProvider) {
    this.contextProvider = contextProvider;
    this.atsTagManagerProvider = atsTagManagerProvider;
  }

  @Override
  public SessionManager get() {
    SessionManager instance = newInstance(contextProvider.get());
    SessionManager_MembersInjector.injectAtsTagManager(instance, atsTagManagerProvider.get());
    return instance;
  }

  public static SessionManager_Factory create(Provider<Context> contextProvider,
      Provider<AtsTagManager> atsTagManagerProvider) {
    return new SessionManager_Factory(contextProvider, atsTagManagerProvider);
  }

  public static SessionManager newInstance(Context context) {
    return new SessionManager(context);
  }
}
