/*
 * Fills three fields of a VerifyPhoneNumberActivity from providers held since construction: an
 * analytics helper, a preferences wrapper and a view-model factory. create() and the constructor
 * only store the providers, so nothing is resolved until injectMembers runs. That method pulls one
 * value from each provider and hands it to the matching static injectX method, which assigns one
 * field. The static setters can also be called on their own to set a single field without building
 * the injector.
 */
package com.telnono.politie.ui.onboarding.view;

import com.telnono.politie.ui.injection.module.InjectingSavedStateViewModelFactory;
import com.telnono.politie.utils.PoliceSharedPreferences;
import com.telnono.politie.utils.analytics.FAUtil;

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
public final class VerifyPhoneNumberActivity_MembersInjector implements MembersInjector<VerifyPhoneNumberActivity> {
  // The providers are final and resolved lazily: storing them costs nothing, and get() is called
  // once per injectMembers call.
  private final Provider<FAUtil> faUtilProvider;

  private final Provider<PoliceSharedPreferences> sharedPreferencesProvider;

  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  public VerifyPhoneNumberActivity_MembersInjector(Provider<FAUtil> faUtilProvider,
      Provider<PoliceSharedPreferences> sharedPreferencesProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider) {
    this.faUtilProvider = faUtilProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.abstractFactoryProvider = abstractFactoryProvider;
  }

  public static MembersInjector<VerifyPhoneNumberActivity> create(
      Provider<FAUtil> faUtilProvider, Provider<PoliceSharedPreferences> sharedPreferencesProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider) {
    return new VerifyPhoneNumberActivity_MembersInjector(faUtilProvider, sharedPreferencesProvider, abstractFactoryProvider);
  }

  // Order is faUtil, then sharedPreferences, then abstractFactory; if a get() throws, the fields
  // set before it stay set and the later ones keep their old values.
  @Override
  public void injectMembers(VerifyPhoneNumberActivity instance) {
    injectFaUtil(instance, faUtilProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectAbstractFactory(instance, abstractFactoryProvider.get());
  }

  // Writes the field directly, so faUtil on the activity must not be private; the annotation names
  // that exact field.
  @InjectedFieldSignature("com.telnono.politie.ui.onboarding.view.VerifyPhoneNumberActivity.faUtil")
  public static void injectFaUtil(VerifyPhoneNumberActivity instance, FAUtil faUtil) {
    instance.faUtil = faUtil;
  }

  @InjectedFieldSignature("com.telnono.politie.ui.onboarding.view.VerifyPhoneNumberActivity.sharedPreferences")
  public static void injectSharedPreferences(VerifyPhoneNumberActivity instance,
      PoliceSharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  @InjectedFieldSignature("com.telnono.politie.ui.onboarding.view.VerifyPhoneNumberActivity.abstractFactory")
  public static void injectAbstractFactory(VerifyPhoneNumberActivity instance,
      InjectingSavedStateViewModelFactory abstractFactory) {
    instance.abstractFactory = abstractFactory;
  }
}
