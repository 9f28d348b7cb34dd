/*
 * Provides the PeriodicWorkRequest built by AppModule.providePeriodicWorkRequest. The module is
 * the only input. Because the factory stores nothing, each get() calls the module again, and the
 * module decides whether that returns a new request or a reused one.
 */
package com.telnono.politie.di.module;

import androidx.work.PeriodicWorkRequest;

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
public final class AppModule_ProvidePeriodicWorkRequestFactory implements Factory<PeriodicWorkRequest> {
  private final AppModule module;

  public AppModule_ProvidePeriodicWorkRequestFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PeriodicWorkRequest get() {
    return providePeriodicWorkRequest(module);
  }

  public static AppModule_ProvidePeriodicWorkRequestFactory create(AppModule module) {
    return new AppModule_ProvidePeriodicWorkRequestFactory(module);
  }

  public static PeriodicWorkRequest providePeriodicWorkRequest(AppModule module) {
    // If the module returns null, this check throws a NullPointerException rather than returning
    // null.
    return Preconditions.checkNotNullFromProvides(module.providePeriodicWorkRequest());
  }
}
