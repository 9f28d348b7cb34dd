/*
 * Fills a SetPhoneNumberFragment's fields from four providers held since construction. Each
 * injectMembers call reads each provider once. It sets, in order, the DaggerFragment base
 * injector, the analytics utility, the shared preferences and an
 * InjectingSavedStateViewModelFactory stored in the field abstractFactory. Unlike the other
 * onboarding fragments, this view model factory type comes from the injection module package
 * rather than the factory package. Each static inject method writes one field by direct access.
 */
package com.telnono.politie.ui.onboarding.view;

import com.telnono.politie.ui.injection.module.InjectingSavedStateViewModelFactory;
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
public final class SetPhoneNumberFragment_MembersInjector implements MembersInjector<SetPhoneNumberFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FAUtil> faUtilProvider;

  private final Provider<PoliceSharedPreferences> sharedPreferencesProvider;

  /**
   * Supplies the InjectingSavedStateViewModelFactory; the field and the provider both use the name
   * abstractFactory.
   */
  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  public SetPhoneNumberFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FAUtil> faUtilProvider,
      Provider<PoliceSharedPreferences> sharedPreferencesProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.faUtilProvider = faUtilProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.abstractFactoryProvider = abstractFactoryProvider;
  }

  public static MembersInjector<SetPhoneNumberFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FAUtil> faUtilProvider,
      Provider<PoliceSharedPreferences> sharedPreferencesProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider) {
    return new SetPhoneNumberFragment_MembersInjector(androidInjectorProvider, faUtilProvider, sharedPreferencesProvider, abstractFactoryProvider);
  }

  @Override
  public void injectMembers(SetPhoneNumberFragment instance) {
    // The injector belongs to the DaggerFragment base and is set through that class's helper,
    // before this fragment's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFaUtil(instance, faUtilProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    // The view model factory is assigned last, after the analytics utility and the preferences.
    injectAbstractFactory(instance, abstractFactoryProvider.get());
  }

  @InjectedFieldSignature("com.telnono.politie.ui.onboarding.view.SetPhoneNumberFragment.faUtil")
  public static void injectFaUtil(SetPhoneNumberFragment instance, FAUtil faUtil) {
    instance.faUtil = faUtil;
  }

  @InjectedFieldSignature("com.telnono.politie.ui.onboarding.view.SetPhoneNumberFragment.sharedPreferences")
  public static void injectSharedPreferences(SetPhoneNumberFragment instance,
      PoliceSharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  @InjectedFieldSignature("com.telnono.politie.ui.onboarding.view.SetPhoneNumberFragment.abstractFactory")
  public static void injectAbstractFactory(SetPhoneNumberFragment instance,
      InjectingSavedStateViewModelFactory abstractFactory) {
    // Plain assignment with no check; the field must stay non-private for this line to compile.
    instance.abstractFactory = abstractFactory;
  }
}
