/*
 * Provides a SplashPresenter built from a SplashView and the shared preferences. Factories that
 * hold a module reference need a module instance, but this one stores only two providers. It
 * reaches the provide method through SplashActivityModule.Companion, so no module instance is
 * needed. Each get reads the view first and the preferences second, then passes both on. A null
 * presenter from the provide method becomes a NullPointerException.
 */
package com.telnono.politie.ui.injection.module;

import com.telnono.politie.ui.splash.presenter.SplashPresenter;
import com.telnono.politie.ui.splash.view.SplashView;
import com.telnono.politie.utils.PoliceSharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashActivityModule_Companion_ProvideSplashPresenter$app_devReleaseFactory implements Factory<SplashPresenter> {
  private final Provider<SplashView> viewProvider;

  private final Provider<PoliceSharedPreferences> preferencesProvider;

  public SplashActivityModule_Companion_ProvideSplashPresenter$app_devReleaseFactory(
      Provider<SplashView> viewProvider, Provider<PoliceSharedPreferences> preferencesProvider) {
    this.viewProvider = viewProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SplashPresenter get() {
    // Each call builds a new presenter, since this factory caches no value.
    return provideSplashPresenter$app_devRelease(viewProvider.get(), preferencesProvider.get());
  }

  public static SplashActivityModule_Companion_ProvideSplashPresenter$app_devReleaseFactory create(
      Provider<SplashView> viewProvider, Provider<PoliceSharedPreferences> preferencesProvider) {
    return new SplashActivityModule_Companion_ProvideSplashPresenter$app_devReleaseFactory(viewProvider, preferencesProvider);
  }

  public static SplashPresenter provideSplashPresenter$app_devRelease(SplashView view,
      PoliceSharedPreferences preferences) {
    // Calls through the Companion object rather than an instance, which is why create takes no
    // module argument.
    return Preconditions.checkNotNullFromProvides(SplashActivityModule.Companion.provideSplashPresenter$app_devRelease(view, preferences));
  }
}
