/*
 * Sets the analytics utility and shared preferences fields on an OnBoardingWelcome instance. Both
 * providers are stored at construction. Each injectMembers call reads them once, writing the
 * analytics utility before the preferences. No DaggerFragment base injector is set, so only these
 * two fields are filled.
 */
package com.telnono.politie.ui.onboarding.view;

import com.telnono.politie.utils.PoliceSharedPreferences;
import com.telnono.politie.utils.analytics.FAUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OnBoardingWelcome_MembersInjector implements MembersInjector<OnBoardingWelcome> {
  private final Provider<FAUtil> faUtilProvider;

  private final Provider<PoliceSharedPreferences> sharedPreferencesProvider;

  public OnBoardingWelcome_MembersInjector(Provider<FAUtil> faUtilProvider,
      Provider<PoliceSharedPreferences> sharedPreferencesProvider) {
    this.faUtilProvider = faUtilProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<OnBoardingWelcome> create(Provider<FAUtil> faUtilProvider,
      Provider<PoliceSharedPreferences> sharedPreferencesProvider) {
    return new OnBoardingWelcome_MembersInjector(faUtilProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(OnBoardingWelcome instance) {
    // This class keeps no value between calls; each injection asks both providers again.
    injectFaUtil(instance, faUtilProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.telnono.politie.ui.onboarding.view.OnBoardingWelcome.faUtil")
  public static void injectFaUtil(OnBoardingWelcome instance, FAUtil faUtil) {
    instance.faUtil = faUtil;
  }

  @InjectedFieldSignature("com.telnono.politie.ui.onboarding.view.OnBoardingWelcome.sharedPreferences")
  public static void injectSharedPreferences(OnBoardingWelcome instance,
      PoliceSharedPreferences sharedPreferences) {
    // The static setters take the instance and the value directly, so a caller can inject one
    // field without going through the providers.
    instance.sharedPreferences = sharedPreferences;
  }
}
