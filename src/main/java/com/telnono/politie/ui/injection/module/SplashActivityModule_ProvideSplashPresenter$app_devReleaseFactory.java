/*
 * Provides a SplashPresenter from a SplashView and the shared preferences by calling a static
 * provide method on SplashActivityModule directly. It keeps no module instance, only the two
 * providers given to the constructor or create. On each get the view is read before the
 * preferences and the provide method is called. A null result is rejected with a
 * NullPointerException before it reaches the caller.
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
public final class SplashActivityModule_ProvideSplashPresenter$app_devReleaseFactory implements Factory<SplashPresenter> {
  private final Provider<SplashView> viewProvider;

  private final Provider<PoliceSharedPreferences> preferencesProvider;

  public SplashActivityModule_ProvideSplashPresenter$app_devReleaseFactory(
      Provider<SplashView> viewProvider, Provider<PoliceSharedPreferences> preferencesProvider) {
    this.viewProvider = viewProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SplashPresenter get() {
    return provideSplashPresenter$app_devRelease(viewProvider.get(), preferencesProvider.get());
  }

  public static SplashActivityModule_ProvideSplashPresenter$app_devReleaseFactory create(
      Provider<SplashView> viewProvider, Provider<PoliceSharedPreferences> preferencesProvider) {
    return new SplashActivityModule_ProvideSplashPresenter$app_devReleaseFactory(viewProvider, preferencesProvider);
  }

  public static SplashPresenter provideSplashPresenter$app_devRelease(SplashView view,
      PoliceSharedPreferences preferences) {
    // Static call on the module class itself, whereas the companion-based factory reaches the same
    // named method through SplashActivityModule.Companion.
    return Preconditions.checkNotNullFromProvides(SplashActivityModule.provideSplashPresenter$app_devRelease(view, preferences));
  }
}
