/*
 * Supplies SetPhoneNumberViewModel_AssistedFactory to Dagger. It stores one preferences provider
 * and forwards the provider itself, not a resolved value, to the assisted factory.
 */
package com.telnono.politie.presentation.phonenumber;

import com.telnono.politie.utils.PoliceSharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetPhoneNumberViewModel_AssistedFactory_Factory implements Factory<SetPhoneNumberViewModel_AssistedFactory> {
  private final Provider<PoliceSharedPreferences> preferencesProvider;

  public SetPhoneNumberViewModel_AssistedFactory_Factory(
      Provider<PoliceSharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SetPhoneNumberViewModel_AssistedFactory get() {
    // No get() is called on the provider here. Preferences are looked up only later, when the
    // assisted factory's create(handle) runs. Each call still allocates a new assisted factory.
    return newInstance(preferencesProvider);
  }

  public static SetPhoneNumberViewModel_AssistedFactory_Factory create(
      Provider<PoliceSharedPreferences> preferencesProvider) {
    return new SetPhoneNumberViewModel_AssistedFactory_Factory(preferencesProvider);
  }

  public static SetPhoneNumberViewModel_AssistedFactory newInstance(
      Provider<PoliceSharedPreferences> preferencesProvider) {
    return new SetPhoneNumberViewModel_AssistedFactory(preferencesProvider);
  }
}
