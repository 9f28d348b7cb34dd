/*
 * Writes an FAUtil and a PoliceSharedPreferences into a SettingsMainMenuActivity. The providers
 * are stored at construction and only queried when injectMembers is called on an existing
 * activity, with one get per provider per call. Each result goes to a static setter that assigns
 * the field directly.
 */
package com.telnono.politie.ui.settings;

import com.telnono.politie.utils.PoliceSharedPreferences;
import com.telnono.politie.utils.analytics.FAUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SettingsMainMenuActivity_MembersInjector implements MembersInjector<SettingsMainMenuActivity> {
  private final Provider<FAUtil> faUtilProvider;

  private final Provider<PoliceSharedPreferences> policeSharedPreferencesProvider;

  public SettingsMainMenuActivity_MembersInjector(
      Provider<FAUtil> faUtilProvider,
      Provider<PoliceSharedPreferences> policeSharedPreferencesProvider) {
    // Providers are stored as given. A null provider only fails later, with a NullPointerException
    // when injectMembers calls get on it.
    this.faUtilProvider = faUtilProvider;
    this.policeSharedPreferencesProvider = policeSharedPreferencesProvider;
  }

  public static MembersInjector<SettingsMainMenuActivity> create(
      Provider<FAUtil> faUtilProvider,
      Provider<PoliceSharedPreferences> policeSharedPreferencesProvider) {
    return new SettingsMainMenuActivity_MembersInjector(faUtilProvider, policeSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(SettingsMainMenuActivity instance) {
    injectFaUtil(instance, faUtilProvider.get());
    injectPoliceSharedPreferences(instance, policeSharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.telnono.politie.ui.settings.SettingsMainMenuActivity.faUtil")
  public static void injectFaUtil(SettingsMainMenuActivity instance, FAUtil faUtil) {
    instance.faUtil = faUtil;
  }

  /**
   * The quoted signature records the fully qualified field this setter fills. The setter does
   * nothing but the assignment, so a null value sets the field to null.
   */
  @InjectedFieldSignature("com.telnono.politie.ui.settings.SettingsMainMenuActivity.policeSharedPreferences")
  public static void injectPoliceSharedPreferences(SettingsMainMenuActivity instance,
      PoliceSharedPreferences policeSharedPreferences) {
    instance.policeSharedPreferences = policeSharedPreferences;
  }
}
