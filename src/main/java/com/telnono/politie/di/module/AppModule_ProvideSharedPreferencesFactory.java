/*
 * Supplies PoliceSharedPreferences by calling AppModule.provideSharedPreferences, which takes no
 * inputs, so the module is the only thing this factory stores.
 */
package com.telnono.politie.di.module;

import com.telnono.politie.utils.PoliceSharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.telnono.politie.di.scopes.PerApplication")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideSharedPreferencesFactory implements Factory<PoliceSharedPreferences> {
  private final AppModule module;

  public AppModule_ProvideSharedPreferencesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PoliceSharedPreferences get() {
    return provideSharedPreferences(module);
  }

  public static AppModule_ProvideSharedPreferencesFactory create(AppModule module) {
    return new AppModule_ProvideSharedPreferencesFactory(module);
  }

  public static PoliceSharedPreferences provideSharedPreferences(AppModule instance) {
    // Throws a NullPointerException if the module returns null; nothing is cached, so each get()
    // calls the module again.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences());
  }
}
