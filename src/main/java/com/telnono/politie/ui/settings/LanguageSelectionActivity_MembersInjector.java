/*
 * Fills the three injected fields of a LanguageSelectionActivity: an FAUtil, a
 * SetLanguageViewModelFactory and a PoliceSharedPreferences. Each field has its own provider, kept
 * from construction and read only when injectMembers runs on an activity that already exists.
 * injectMembers calls one static setter per field, and each setter assigns the value as given,
 * with no null check. The static setters can also be called alone to set a single field.
 */
package com.telnono.politie.ui.settings;

import com.telnono.politie.ui.injection.factory.SetLanguageViewModelFactory;
import com.telnono.politie.utils.PoliceSharedPreferences;
import com.telnono.politie.utils.analytics.FAUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LanguageSelectionActivity_MembersInjector implements MembersInjector<LanguageSelectionActivity> {
  private final Provider<FAUtil> faUtilProvider;

  private final Provider<SetLanguageViewModelFactory> setLanguageViewModelFactoryProvider;

  private final Provider<PoliceSharedPreferences> sharedPreferencesProvider;

  /**
   * The providers are only stored here; none is called until injectMembers.
   */
  public LanguageSelectionActivity_MembersInjector(
      Provider<FAUtil> faUtilProvider,
      Provider<SetLanguageViewModelFactory> setLanguageViewModelFactoryProvider,
      Provider<PoliceSharedPreferences> sharedPreferencesProvider) {
    this.faUtilProvider = faUtilProvider;
    this.setLanguageViewModelFactoryProvider = setLanguageViewModelFactoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<LanguageSelectionActivity> create(
      Provider<FAUtil> faUtilProvider,
      Provider<SetLanguageViewModelFactory> setLanguageViewModelFactoryProvider,
      Provider<PoliceSharedPreferences> sharedPreferencesProvider) {
    return new LanguageSelectionActivity_MembersInjector(faUtilProvider, setLanguageViewModelFactoryProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(LanguageSelectionActivity instance) {
    // Fields are set in a fixed order, FAUtil first and shared preferences last, and each provider
    // is queried once per call. Injecting the same activity twice therefore fetches all three
    // values again and overwrites them.
    injectFaUtil(instance, faUtilProvider.get());
    injectSetLanguageViewModelFactory(instance, setLanguageViewModelFactoryProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.telnono.politie.ui.settings.LanguageSelectionActivity.faUtil")
  public static void injectFaUtil(LanguageSelectionActivity instance, FAUtil faUtil) {
    instance.faUtil = faUtil;
  }

  @InjectedFieldSignature("com.telnono.politie.ui.settings.LanguageSelectionActivity.setLanguageViewModelFactory")
  public static void injectSetLanguageViewModelFactory(LanguageSelectionActivity instance,
      SetLanguageViewModelFactory setLanguageViewModelFactory) {
    instance.setLanguageViewModelFactory = setLanguageViewModelFactory;
  }

  /**
   * This assigns straight to the field, so the field has to stay non-private for this line to
   * compile.
   */
  @InjectedFieldSignature("com.telnono.politie.ui.settings.LanguageSelectionActivity.sharedPreferences")
  public static void injectSharedPreferences(LanguageSelectionActivity instance,
      PoliceSharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
