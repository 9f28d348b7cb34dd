/*
 * Sets the FAUtil and PoliceSharedPreferences fields of a PersonalDetailsSettingsActivity. The
 * injector keeps one provider for each, and create is only a static way to build it.
 * injectMembers, run on an activity that already exists, takes one value from each provider and
 * passes it to the matching static setter, which assigns it without any checks.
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
public final class PersonalDetailsSettingsActivity_MembersInjector implements MembersInjector<PersonalDetailsSettingsActivity> {
  private final Provider<FAUtil> faUtilProvider;

  private final Provider<PoliceSharedPreferences> sharedPreferencesProvider;

  public PersonalDetailsSettingsActivity_MembersInjector(Provider<FAUtil> faUtilProvider,
      Provider<PoliceSharedPreferences> sharedPreferencesProvider) {
    this.faUtilProvider = faUtilProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<PersonalDetailsSettingsActivity> create(
      Provider<FAUtil> faUtilProvider, Provider<PoliceSharedPreferences> sharedPreferencesProvider) {
    return new PersonalDetailsSettingsActivity_MembersInjector(faUtilProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(PersonalDetailsSettingsActivity instance) {
    // The order is FAUtil, then shared preferences. Since both are plain field writes, a provider
    // that throws in get leaves the earlier field set and the later one unchanged.
    injectFaUtil(instance, faUtilProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.telnono.politie.ui.settings.PersonalDetailsSettingsActivity.faUtil")
  public static void injectFaUtil(PersonalDetailsSettingsActivity instance, FAUtil faUtil) {
    instance.faUtil = faUtil;
  }

  @InjectedFieldSignature("com.telnono.politie.ui.settings.PersonalDetailsSettingsActivity.sharedPreferences")
  public static void injectSharedPreferences(PersonalDetailsSettingsActivity instance,
      PoliceSharedPreferences sharedPreferences) {
    // Whatever value arrives is stored, so a null from the provider sets the field to null.
    instance.sharedPreferences = sharedPreferences;
  }
}
