/*
 * Supplies EmergencyServiceCalledLifecycle by calling its constructor directly, so no AppModule is
 * involved. get() resolves a PoliceSharedPreferences from the stored provider and hands it to
 * newInstance, which does the construction.
 */
package com.telnono.politie.di.module;

import com.telnono.politie.utils.PoliceSharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.telnono.politie.di.scopes.PerApplication")
@QualifierMetadata
@DaggerGenerated
public final class EmergencyServiceCalledLifecycle_Factory implements Factory<EmergencyServiceCalledLifecycle> {
  private final Provider<PoliceSharedPreferences> preferencesProvider;

  public EmergencyServiceCalledLifecycle_Factory(
      Provider<PoliceSharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public EmergencyServiceCalledLifecycle get() {
    // Each call builds a new object, because the factory keeps no instance.
    return newInstance(preferencesProvider.get());
  }

  public static EmergencyServiceCalledLifecycle_Factory create(
      Provider<PoliceSharedPreferences> preferencesProvider) {
    return new EmergencyServiceCalledLifecycle_Factory(preferencesProvider);
  }

  public static EmergencyServiceCalledLifecycle newInstance(
      PoliceSharedPreferences preferences) {
    // No null check is needed here, since a constructor call cannot yield null.
    return new EmergencyServiceCalledLifecycle(preferences);
  }
}
