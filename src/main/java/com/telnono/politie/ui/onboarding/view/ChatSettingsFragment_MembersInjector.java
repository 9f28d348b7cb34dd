/*
 * Fills the injectable fields of a ChatSettingsFragment after the fragment object exists. The four
 * providers are fixed at construction, and injectMembers reads each one once per call. It assigns
 * the values in a set order: the Android injector held by the DaggerFragment base, then the
 * analytics utility, the shared preferences and the SetLanguageViewModelFactory. Each static
 * inject method assigns a single field and can be called on its own. Fields are written directly,
 * so they must stay visible to this package and not be private.
 */
package com.telnono.politie.ui.onboarding.view;

import com.telnono.politie.ui.injection.factory.SetLanguageViewModelFactory;
import com.telnono.politie.utils.PoliceSharedPreferences;
import com.telnono.politie.utils.analytics.FAUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ChatSettingsFragment_MembersInjector implements MembersInjector<ChatSettingsFragment> {
  /**
   * Supplies the injector stored on the DaggerFragment base class, which that base returns when
   * child fragments ask for an injector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FAUtil> faUtilProvider;

  private final Provider<PoliceSharedPreferences> sharedPreferencesProvider;

  private final Provider<SetLanguageViewModelFactory> setLanguageViewModelFactoryProvider;

  public ChatSettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FAUtil> faUtilProvider,
      Provider<PoliceSharedPreferences> sharedPreferencesProvider,
      Provider<SetLanguageViewModelFactory> setLanguageViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.faUtilProvider = faUtilProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.setLanguageViewModelFactoryProvider = setLanguageViewModelFactoryProvider;
  }

  public static MembersInjector<ChatSettingsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FAUtil> faUtilProvider,
      Provider<PoliceSharedPreferences> sharedPreferencesProvider,
      Provider<SetLanguageViewModelFactory> setLanguageViewModelFactoryProvider) {
    return new ChatSettingsFragment_MembersInjector(androidInjectorProvider, faUtilProvider, sharedPreferencesProvider, setLanguageViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChatSettingsFragment instance) {
    // The base class field is set first, so it is in place before the fragment's own fields are
    // assigned. Calling injectMembers again overwrites every field with new provider values.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFaUtil(instance, faUtilProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectSetLanguageViewModelFactory(instance, setLanguageViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.telnono.politie.ui.onboarding.view.ChatSettingsFragment.faUtil")
  public static void injectFaUtil(ChatSettingsFragment instance, FAUtil faUtil) {
    instance.faUtil = faUtil;
  }

  @InjectedFieldSignature("com.telnono.politie.ui.onboarding.view.ChatSettingsFragment.sharedPreferences")
  public static void injectSharedPreferences(ChatSettingsFragment instance,
      PoliceSharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  @InjectedFieldSignature("com.telnono.politie.ui.onboarding.view.ChatSettingsFragment.setLanguageViewModelFactory")
  public static void injectSetLanguageViewModelFactory(ChatSettingsFragment instance,
      SetLanguageViewModelFactory setLanguageViewModelFactory) {
    // Plain assignment with no null check; a null factory passed here is stored as is.
    instance.setLanguageViewModelFactory = setLanguageViewModelFactory;
  }
}
