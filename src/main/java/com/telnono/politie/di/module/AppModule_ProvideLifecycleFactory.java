/*
 * Builds the Scarlet Lifecycle binding by resolving an EmergencyServiceCalledLifecycle from its
 * provider and passing it to AppModule.provideLifecycle. The module decides which Lifecycle to
 * return for that input. Neither the dependency nor the result is stored in the factory, so each
 * get() resolves the dependency once more before the module is called.
 */
package com.telnono.politie.di.module;

import com.tinder.scarlet.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.telnono.politie.di.scopes.PerApplication")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideLifecycleFactory implements Factory<Lifecycle> {
  private final AppModule module;

  private final Provider<EmergencyServiceCalledLifecycle> emergencyServiceCalledLifecycleProvider;

  public AppModule_ProvideLifecycleFactory(AppModule module,
      Provider<EmergencyServiceCalledLifecycle> emergencyServiceCalledLifecycleProvider) {
    this.module = module;
    this.emergencyServiceCalledLifecycleProvider = emergencyServiceCalledLifecycleProvider;
  }

  @Override
  public Lifecycle get() {
    // The provider is queried on every call, so how often a new EmergencyServiceCalledLifecycle
    // appears is up to that provider.
    return provideLifecycle(module, emergencyServiceCalledLifecycleProvider.get());
  }

  public static AppModule_ProvideLifecycleFactory create(AppModule module,
      Provider<EmergencyServiceCalledLifecycle> emergencyServiceCalledLifecycleProvider) {
    return new AppModule_ProvideLifecycleFactory(module, emergencyServiceCalledLifecycleProvider);
  }

  public static Lifecycle provideLifecycle(AppModule module,
      EmergencyServiceCalledLifecycle emergencyServiceCalledLifecycle) {
    // The Lifecycle returned by the module must be non-null, or this line throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideLifecycle(emergencyServiceCalledLifecycle));
  }
}
