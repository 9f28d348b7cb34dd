/*
 * Injects a SetNameFragment: four providers are stored at construction, and injectMembers draws
 * one value from each per call. The order is the DaggerFragment base injector, the analytics
 * utility, the SetNameViewModelFactory and then the preferences. Here the preferences land in a
 * field named policeSharedPreferences, not sharedPreferences as in the other fragment injectors.
 * Each static inject method assigns one field by direct access and is tagged with the field's full
 * name.
 */
package com.telnono.politie.ui.onboarding.view;

import com.telnono.politie.ui.injection.factory.SetNameViewModelFactory;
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
public final class SetNameFragment_MembersInjector implements MembersInjector<SetNameFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FAUtil> faUtilProvider;

  /**
   * Read third in injectMembers, before the preferences provider.
   */
  private final Provider<SetNameViewModelFactory> setNameViewModelFactoryProvider;

  private final Provider<PoliceSharedPreferences> policeSharedPreferencesProvider;

  public SetNameFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FAUtil> faUtilProvider,
      Provider<SetNameViewModelFactory> setNameViewModelFactoryProvider,
      Provider<PoliceSharedPreferences> policeSharedPreferencesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.faUtilProvider = faUtilProvider;
    this.setNameViewModelFactoryProvider = setNameViewModelFactoryProvider;
    this.policeSharedPreferencesProvider = policeSharedPreferencesProvider;
  }

  public static MembersInjector<SetNameFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FAUtil> faUtilProvider,
      Provider<SetNameViewModelFactory> setNameViewModelFactoryProvider,
      Provider<PoliceSharedPreferences> policeSharedPreferencesProvider) {
    return new SetNameFragment_MembersInjector(androidInjectorProvider, faUtilProvider, setNameViewModelFactoryProvider, policeSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(SetNameFragment instance) {
    // The base class injector is set before any of the fragment's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFaUtil(instance, faUtilProvider.get());
    injectSetNameViewModelFactory(instance, setNameViewModelFactoryProvider.get());
    // The preferences are set last here, while the chat settings injector sets them before its
    // view model factory.
    injectPoliceSharedPreferences(instance, policeSharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.telnono.politie.ui.onboarding.view.SetNameFragment.faUtil")
  public static void injectFaUtil(SetNameFragment instance, FAUtil faUtil) {
    instance.faUtil = faUtil;
  }

  @InjectedFieldSignature("com.telnono.politie.ui.onboarding.view.SetNameFragment.setNameViewModelFactory")
  public static void injectSetNameViewModelFactory(SetNameFragment instance,
      SetNameViewModelFactory setNameViewModelFactory) {
    instance.setNameViewModelFactory = setNameViewModelFactory;
  }

  @InjectedFieldSignature("com.telnono.politie.ui.onboarding.view.SetNameFragment.policeSharedPreferences")
  public static void injectPoliceSharedPreferences(SetNameFragment instance,
      PoliceSharedPreferences policeSharedPreferences) {
    // Overwrites the field on every call; a null argument is stored unchanged.
    instance.policeSharedPreferences = policeSharedPreferences;
  }
}
