/*
 * Exposes the DelegatingWorkerFactory built by AppModule.provideDelegatingWorkerFactory for
 * injection. Only the module is needed. Because the factory caches nothing, each get() invokes the
 * module method and receives whatever it returns on that call.
 */
package com.telnono.politie.di.module;

import androidx.work.DelegatingWorkerFactory;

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
public final class AppModule_ProvideDelegatingWorkerFactoryFactory implements Factory<DelegatingWorkerFactory> {
  private final AppModule module;

  public AppModule_ProvideDelegatingWorkerFactoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DelegatingWorkerFactory get() {
    return provideDelegatingWorkerFactory(module);
  }

  public static AppModule_ProvideDelegatingWorkerFactoryFactory create(AppModule module) {
    return new AppModule_ProvideDelegatingWorkerFactoryFactory(module);
  }

  public static DelegatingWorkerFactory provideDelegatingWorkerFactory(AppModule module) {
    // If the module yields null, this check throws a NullPointerException rather than passing null
    // to the caller.
    return Preconditions.checkNotNullFromProvides(module.provideDelegatingWorkerFactory());
  }
}
