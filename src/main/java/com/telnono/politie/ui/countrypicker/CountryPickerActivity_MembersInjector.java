/*
 * Fills the sharedPreferences field of a CountryPickerActivity that already exists. injectMembers
 * asks the provider for a PoliceSharedPreferences and hands it to the static
 * injectSharedPreferences, which assigns it directly. Because the assignment is a plain field
 * write, that field must stay visible to this package.
 */
package com.telnono.politie.ui.countrypicker;

import com.telnono.politie.utils.PoliceSharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CountryPickerActivity_MembersInjector implements MembersInjector<CountryPickerActivity> {
  private final Provider<PoliceSharedPreferences> sharedPreferencesProvider;

  public CountryPickerActivity_MembersInjector(
      Provider<PoliceSharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<CountryPickerActivity> create(
      Provider<PoliceSharedPreferences> sharedPreferencesProvider) {
    return new CountryPickerActivity_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(CountryPickerActivity instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.telnono.politie.ui.countrypicker.CountryPickerActivity.sharedPreferences")
  public static void injectSharedPreferences(CountryPickerActivity instance,
      PoliceSharedPreferences sharedPreferences) {
    // Overwrites any earlier value, so calling injectMembers twice leaves whatever the provider
    // returned the second time.
    instance.sharedPreferences = sharedPreferences;
  }
}
