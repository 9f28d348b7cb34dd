/*
 * Injects a CommunicationSettingsFragment's dependencies by assigning its fields one by one.
 * Construction captures four providers, and each injectMembers call asks every provider for a
 * value exactly once. The fields are set in this order: the DaggerFragment base injector, the
 * analytics utility, the shared preferences and the CommunicationViewModelFactory. Each static
 * inject method writes one field and is annotated with that field's full name. Because the
 * assignments are direct, renaming any of these fields or making it private breaks this class.
 */
package com.telnono.politie.ui.onboarding.view;

import com.telnono.politie.ui.injection.factory.CommunicationViewModelFactory;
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
public final class CommunicationSettingsFragment_MembersInjector implements MembersInjector<CommunicationSettingsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FAUtil> faUtilProvider;

  private final Provider<PoliceSharedPreferences> sharedPreferencesProvider;

  /**
   * Source of the view model factory, which injectMembers reads last, after the other three fields
   * are set.
   */
  private final Provider<CommunicationViewModelFactory> communicationViewModelFactoryProvider;

  public CommunicationSettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FAUtil> faUtilProvider,
      Provider<PoliceSharedPreferences> sharedPreferencesProvider,
      Provider<CommunicationViewModelFactory> communicationViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.faUtilProvider = faUtilProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.communicationViewModelFactoryProvider = communicationViewModelFactoryProvider;
  }

  public static MembersInjector<CommunicationSettingsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FAUtil> faUtilProvider,
      Provider<PoliceSharedPreferences> sharedPreferencesProvider,
      Provider<CommunicationViewModelFactory> communicationViewModelFactoryProvider) {
    return new CommunicationSettingsFragment_MembersInjector(androidInjectorProvider, faUtilProvider, sharedPreferencesProvider, communicationViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CommunicationSettingsFragment instance) {
    // Sets the Android injector through the base class injector's helper, because that field
    // belongs to DaggerFragment and not to this fragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFaUtil(instance, faUtilProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    // The static methods are declared in a different order from these calls; the order here is the
    // one that applies at runtime.
    injectCommunicationViewModelFactory(instance, communicationViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.telnono.politie.ui.onboarding.view.CommunicationSettingsFragment.communicationViewModelFactory")
  public static void injectCommunicationViewModelFactory(CommunicationSettingsFragment instance,
      CommunicationViewModelFactory communicationViewModelFactory) {
    // Overwrites any value already in the field; nothing checks that the argument is non-null.
    instance.communicationViewModelFactory = communicationViewModelFactory;
  }

  @InjectedFieldSignature("com.telnono.politie.ui.onboarding.view.CommunicationSettingsFragment.faUtil")
  public static void injectFaUtil(CommunicationSettingsFragment instance, FAUtil faUtil) {
    instance.faUtil = faUtil;
  }

  @InjectedFieldSignature("com.telnono.politie.ui.onboarding.view.CommunicationSettingsFragment.sharedPreferences")
  public static void injectSharedPreferences(CommunicationSettingsFragment instance,
      PoliceSharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
