/*
 * Fills a SplashActivity's presenter, FirebaseRemoteConfig and PoliceSharedPreferences fields.
 * Three providers are stored at construction. injectMembers, run on an activity that already
 * exists, reads each once and hands the value to a static setter that assigns it unchanged. The
 * static setters can also set a single field on their own.
 */
package com.telnono.politie.ui.splash.view;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.telnono.politie.ui.splash.presenter.SplashPresenter;
import com.telnono.politie.utils.PoliceSharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenter> presenterProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<PoliceSharedPreferences> policeSharedPreferencesProvider;

  public SplashActivity_MembersInjector(
      Provider<SplashPresenter> presenterProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<PoliceSharedPreferences> policeSharedPreferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.policeSharedPreferencesProvider = policeSharedPreferencesProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashPresenter> presenterProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<PoliceSharedPreferences> policeSharedPreferencesProvider) {
    return new SplashActivity_MembersInjector(presenterProvider, firebaseRemoteConfigProvider, policeSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The order is presenter, remote config, then preferences. If a provider's get throws, the
    // fields before it stay set and those after it keep their previous values.
    injectPresenter(instance, presenterProvider.get());
    injectFirebaseRemoteConfig(instance, firebaseRemoteConfigProvider.get());
    injectPoliceSharedPreferences(instance, policeSharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.telnono.politie.ui.splash.view.SplashActivity.presenter")
  public static void injectPresenter(SplashActivity instance, SplashPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The FirebaseRemoteConfig instance is taken from the provider as it is. This setter does not
   * fetch or activate any config; it only stores the reference.
   */
  @InjectedFieldSignature("com.telnono.politie.ui.splash.view.SplashActivity.firebaseRemoteConfig")
  public static void injectFirebaseRemoteConfig(SplashActivity instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }

  @InjectedFieldSignature("com.telnono.politie.ui.splash.view.SplashActivity.policeSharedPreferences")
  public static void injectPoliceSharedPreferences(SplashActivity instance,
      PoliceSharedPreferences policeSharedPreferences) {
    instance.policeSharedPreferences = policeSharedPreferences;
  }
}
