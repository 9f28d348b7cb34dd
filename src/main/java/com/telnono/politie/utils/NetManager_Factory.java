/*
 * Builds NetManager objects for the dependency graph. The factory holds a Provider of the
 * application Context. Each get call takes a Context from that provider and passes it to
 * newInstance, which calls the NetManager constructor. The static create method offers the same
 * wiring without calling new.
 */
package com.telnono.politie.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.telnono.politie.di.scopes.PerApplication")
@QualifierMetadata
@DaggerGenerated
public final class NetManager_Factory implements Factory<NetManager> {
  private final Provider<Context> applicationContextProvider;

  public NetManager_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public NetManager get() {
    // Every call builds a new NetManager, because this class keeps no instance between calls.
    return newInstance(applicationContextProvider.get());
  }

  public static NetManager_Factory create(Provider<Context> applicationContextProvider) {
    return new NetManager_Factory(applicationContextProvider);
  }

  public static NetManager newInstance(Context applicationContext) {
    return new NetManager(applicationContext);
  }
}
