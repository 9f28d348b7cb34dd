/*
 * Supplies a LegalPresenter by calling the provider method on LegalActivityModule's companion
 * object, with a LegalView taken from the stored provider. No module instance is stored, since the
 * companion is reached statically. Each get() fetches the view again and calls the companion
 * again. Preconditions.checkNotNullFromProvides rejects a null presenter with a
 * NullPointerException.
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
public final class LegalActivityModule_Companion_ProvideLegalPresenter$app_devReleaseFactory implements Factory<LegalPresenter> {
  private final Provider<LegalView> viewProvider;

  public LegalActivityModule_Companion_ProvideLegalPresenter$app_devReleaseFactory(
      Provider<LegalView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LegalPresenter get() {
    return provideLegalPresenter$app_devRelease(viewProvider.get());
  }

  public static LegalActivityModule_Companion_ProvideLegalPresenter$app_devReleaseFactory create(
      Provider<LegalView> viewProvider) {
    return new LegalActivityModule_Companion_ProvideLegalPresenter$app_devReleaseFactory(viewProvider);
  }

  public static LegalPresenter provideLegalPresenter$app_devRelease(LegalView view) {
    // The companion receives the view exactly as the provider returned it; this factory adds no
    // other input.
    return Preconditions.checkNotNullFromProvides(LegalActivityModule.Companion.provideLegalPresenter$app_devRelease(view));
  }
}
