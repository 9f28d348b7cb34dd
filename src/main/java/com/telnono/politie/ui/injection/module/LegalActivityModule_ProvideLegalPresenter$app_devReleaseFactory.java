/*
 * Supplies a LegalPresenter by passing a LegalView from the stored provider to the static provider
 * method declared on LegalActivityModule itself. Unlike the companion-based factory beside it, the
 * call goes straight to the class, so no module or companion object is involved. Every get()
 * queries the view provider again and calls the module method again.
 * Preconditions.checkNotNullFromProvides turns a null presenter into a NullPointerException.
 */
package com.telnono.politie.ui.injection.module;

import com.telnono.politie.ui.settings.presenter.LegalPresenter;
import com.telnono.politie.ui.settings.view.LegalView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LegalActivityModule_ProvideLegalPresenter$app_devReleaseFactory implements Factory<LegalPresenter> {
  private final Provider<LegalView> viewProvider;

  public LegalActivityModule_ProvideLegalPresenter$app_devReleaseFactory(
      Provider<LegalView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LegalPresenter get() {
    return provideLegalPresenter$app_devRelease(viewProvider.get());
  }

  public static LegalActivityModule_ProvideLegalPresenter$app_devReleaseFactory create(
      Provider<LegalView> viewProvider) {
    return new LegalActivityModule_ProvideLegalPresenter$app_devReleaseFactory(viewProvider);
  }

  public static LegalPresenter provideLegalPresenter$app_devRelease(LegalView view) {
    return Preconditions.checkNotNullFromProvides(LegalActivityModule.provideLegalPresenter$app_devRelease(view));
  }
}
