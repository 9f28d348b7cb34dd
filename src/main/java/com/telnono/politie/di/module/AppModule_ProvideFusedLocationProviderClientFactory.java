/*
 * Supplies the FusedLocationProviderClient built by AppModule.provideFusedLocationProviderClient.
 * The factory depends only on the module and holds no client of its own. Each get() therefore
 * calls the module method again, and any reuse of one client depends on what the module itself
 * returns.
 */
package com.telnono.politie.di.module;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.telnono.politie.di.scopes.PerApplication")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideFusedLocationProviderClientFactory implements Factory<FusedLocationProviderClient> {
  private final AppModule module;

  public AppModule_ProvideFusedLocationProviderClientFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FusedLocationProviderClient get() {
    return provideFusedLocationProviderClient(module);
  }

  public static AppModule_ProvideFusedLocationProviderClientFactory create(AppModule module) {
    return new AppModule_ProvideFusedLocationProviderClientFactory(module);
  }

  public static FusedLocationProviderClient provideFusedLocationProviderClient(AppModule module) {
    // A null client from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideFusedLocationProviderClient());
  }
}
