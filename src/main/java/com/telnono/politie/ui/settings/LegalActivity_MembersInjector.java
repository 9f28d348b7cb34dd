/*
 * Gives a LegalActivity its presenter and its FAUtil. Two providers are kept from construction,
 * and injectMembers reads each one once and hands the value to a static setter that writes it into
 * the activity's field.
 */
package com.telnono.politie.ui.settings;

import com.telnono.politie.ui.settings.presenter.LegalPresenter;
import com.telnono.politie.utils.analytics.FAUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LegalActivity_MembersInjector implements MembersInjector<LegalActivity> {
  private final Provider<LegalPresenter> presenterProvider;

  private final Provider<FAUtil> faUtilProvider;

  public LegalActivity_MembersInjector(
      Provider<LegalPresenter> presenterProvider,
      Provider<FAUtil> faUtilProvider) {
    this.presenterProvider = presenterProvider;
    this.faUtilProvider = faUtilProvider;
  }

  public static MembersInjector<LegalActivity> create(
      Provider<LegalPresenter> presenterProvider,
      Provider<FAUtil> faUtilProvider) {
    return new LegalActivity_MembersInjector(presenterProvider, faUtilProvider);
  }

  @Override
  public void injectMembers(LegalActivity instance) {
    // The presenter is set first, then FAUtil. Each get happens on every call, so a second
    // injectMembers replaces both fields with whatever the providers return next.
    injectPresenter(instance, presenterProvider.get());
    injectFaUtil(instance, faUtilProvider.get());
  }

  /**
   * This can be used without a provider, for example to set a presenter built elsewhere. The field
   * must not be private, since it is assigned from this class.
   */
  @InjectedFieldSignature("com.telnono.politie.ui.settings.LegalActivity.presenter")
  public static void injectPresenter(LegalActivity instance, LegalPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.telnono.politie.ui.settings.LegalActivity.faUtil")
  public static void injectFaUtil(LegalActivity instance, FAUtil faUtil) {
    instance.faUtil = faUtil;
  }
}
