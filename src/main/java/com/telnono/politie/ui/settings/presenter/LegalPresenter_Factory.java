/*
 * Builds LegalPresenter objects from a LegalView. get reads the view provider and passes the
 * result to newInstance, which calls the constructor, so every get makes a new presenter.
 */
package com.telnono.politie.ui.settings.presenter;

import com.telnono.politie.ui.settings.view.LegalView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LegalPresenter_Factory implements Factory<LegalPresenter> {
  private final Provider<LegalView> viewProvider;

  public LegalPresenter_Factory(Provider<LegalView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LegalPresenter get() {
    return newInstance(viewProvider.get());
  }

  public static LegalPresenter_Factory create(Provider<LegalView> viewProvider) {
    return new LegalPresenter_Factory(viewProvider);
  }

  /**
   * This is static, so a caller that already has a view can build a presenter without a provider.
   */
  public static LegalPresenter newInstance(LegalView view) {
    return new LegalPresenter(view);
  }
}
