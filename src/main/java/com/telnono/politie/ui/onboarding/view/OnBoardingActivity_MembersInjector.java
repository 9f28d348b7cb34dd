/*
 * Assigns the shared preferences field of an OnBoardingActivity from a single provider.
 * injectMembers reads the provider once per call and writes the value through the static
 * injectSharedPreferences method, which can also be used directly. Unlike the fragment injectors,
 * this one sets no Android injector.
 */
package com.telnono.politie.ui.onboarding.view;

import com.telnono.politie.utils.PoliceSharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OnBoardingActivity_MembersInjector implements MembersInjector<OnBoardingActivity> {
  private final Provider<PoliceSharedPreferences> sharedPreferencesProvider;

  public OnBoardingActivity_MembersInjector(
      Provider<PoliceSharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<OnBoardingActivity> create(
      Provider<PoliceSharedPreferences> sharedPreferencesProvider) {
    return new OnBoardingActivity_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(OnBoardingActivity instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.telnono.politie.ui.onboarding.view.OnBoardingActivity.sharedPreferences")
  public static void injectSharedPreferences(OnBoardingActivity instance,
      PoliceSharedPreferences sharedPreferences) {
    // Direct field write, so the field must not be private; repeated injection replaces the
    // earlier value.
    instance.sharedPreferences = sharedPreferences;
  }
}
