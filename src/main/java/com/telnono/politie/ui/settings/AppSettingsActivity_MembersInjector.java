/*
 * Supplies an AppSettingsActivity with its one injected field: the injector keeps a provider of
 * PoliceSharedPreferences, and when injectMembers runs on an activity that already exists, it
 * takes one value from that provider and writes it into the activity through the static setter.
 */
package com.telnono.politie.ui.settings;

import com.telnono.politie.utils.PoliceSharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AppSettingsActivity_MembersInjector implements MembersInjector<AppSettingsActivity> {
  /**
   * This is read only inside injectMembers, so the value is fetched at injection time and not when
   * the injector is built.
   */
  private final Provider<PoliceSharedPreferences> policeSharedPreferencesProvider;

  public AppSettingsActivity_MembersInjector(
      Provider<PoliceSharedPreferences> policeSharedPreferencesProvider) {
    this.policeSharedPreferencesProvider = policeSharedPreferencesProvider;
  }

  public static MembersInjector<AppSettingsActivity> create(
      Provider<PoliceSharedPreferences> policeSharedPreferencesProvider) {
    return new AppSettingsActivity_MembersInjector(policeSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(AppSettingsActivity instance) {
    injectPoliceSharedPreferences(instance, policeSharedPreferencesProvider.get());
  }

  /**
   * This is static, so a caller that already holds a value can set the field without a provider.
   * The field must not be private, because it is assigned directly from this class.
   */
  @InjectedFieldSignature("com.telnono.politie.ui.settings.AppSettingsActivity.policeSharedPreferences")
  public static void injectPoliceSharedPreferences(AppSettingsActivity instance,
      PoliceSharedPreferences policeSharedPreferences) {
    instance.policeSharedPreferences = policeSharedPreferences;
  }
}
