/*
 * Builds SplashPresenter objects from a SplashView and a PoliceSharedPreferences. The factory
 * holds one provider for each constructor argument. get reads both and passes them to newInstance,
 * which calls the constructor, so each get returns a new presenter.
 */
package com.telnono.politie.ui.splash.presenter;

import com.telnono.politie.ui.splash.view.SplashView;
import com.telnono.politie.utils.PoliceSharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<SplashView> viewProvider;

  private final Provider<PoliceSharedPreferences> policeSharedPreferencesProvider;

  public SplashPresenter_Factory(
      Provider<SplashView> viewProvider,
      Provider<PoliceSharedPreferences> policeSharedPreferencesProvider) {
    this.viewProvider = viewProvider;
    this.policeSharedPreferencesProvider = policeSharedPreferencesProvider;
  }

  @Override
  public SplashPresenter get() {
    // Arguments are evaluated left to right, so the view provider is queried before the
    // preferences provider. If either get throws, no presenter is built.
    return newInstance(viewProvider.get(), policeSharedPreferencesProvider.get());
  }

  public static SplashPresenter_Factory create(Provider<SplashView> viewProvider,
      Provider<PoliceSharedPreferences> policeSharedPreferencesProvider) {
    return new SplashPresenter_Factory(viewProvider, policeSharedPreferencesProvider);
  }

  /**
   * This is static, so a presenter can be built from values already in hand, with no providers
   * involved.
   */
  public static SplashPresenter newInstance(SplashView view,
      PoliceSharedPreferences policeSharedPreferences) {
    return new SplashPresenter(view, policeSharedPreferences);
  }
}
