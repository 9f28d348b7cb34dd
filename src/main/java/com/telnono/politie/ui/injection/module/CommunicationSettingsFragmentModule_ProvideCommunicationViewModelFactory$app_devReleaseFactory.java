/*
 * Lets Dagger obtain a CommunicationViewModelFactory from CommunicationSettingsFragmentModule on
 * demand. The constructor stores the module instance and three providers. get() pulls preferences,
 * the chat message use case and the web service interactor in that order and passes them, with the
 * module, to the static provide method. That method calls the module's instance method and passes
 * the result through Preconditions.checkNotNullFromProvides, so a null return becomes a
 * NullPointerException instead of being injected.
 */
package com.telnono.politie.ui.injection.module;

import com.telnono.politie.domain.chat.SendChatMessageUseCase;
import com.telnono.politie.remote.WebServiceInteractor;
import com.telnono.politie.ui.injection.factory.CommunicationViewModelFactory;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunicationSettingsFragmentModule_ProvideCommunicationViewModelFactory$app_devReleaseFactory implements Factory<CommunicationViewModelFactory> {
  // Kept as an instance because the provider method it targets is not static; if create() receives
  // a null module, every get() throws.
  private final CommunicationSettingsFragmentModule module;

  private final Provider<PoliceSharedPreferences> preferencesProvider;

  private final Provider<SendChatMessageUseCase> sendChatMessageUseCaseProvider;

  private final Provider<WebServiceInteractor> webServiceInteractorProvider;

  public CommunicationSettingsFragmentModule_ProvideCommunicationViewModelFactory$app_devReleaseFactory(
      CommunicationSettingsFragmentModule module,
      Provider<PoliceSharedPreferences> preferencesProvider,
      Provider<SendChatMessageUseCase> sendChatMessageUseCaseProvider,
      Provider<WebServiceInteractor> webServiceInteractorProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.sendChatMessageUseCaseProvider = sendChatMessageUseCaseProvider;
    this.webServiceInteractorProvider = webServiceInteractorProvider;
  }

  @Override
  public CommunicationViewModelFactory get() {
    // No result is cached: every call asks all three providers and the module again.
    return provideCommunicationViewModelFactory$app_devRelease(module, preferencesProvider.get(), sendChatMessageUseCaseProvider.get(), webServiceInteractorProvider.get());
  }

  public static CommunicationSettingsFragmentModule_ProvideCommunicationViewModelFactory$app_devReleaseFactory create(
      CommunicationSettingsFragmentModule module,
      Provider<PoliceSharedPreferences> preferencesProvider,
      Provider<SendChatMessageUseCase> sendChatMessageUseCaseProvider,
      Provider<WebServiceInteractor> webServiceInteractorProvider) {
    return new CommunicationSettingsFragmentModule_ProvideCommunicationViewModelFactory$app_devReleaseFactory(module, preferencesProvider, sendChatMessageUseCaseProvider, webServiceInteractorProvider);
  }

  // Static entry point, so a component that already holds the values can skip the providers
  // entirely.
  public static CommunicationViewModelFactory provideCommunicationViewModelFactory$app_devRelease(
      CommunicationSettingsFragmentModule instance, PoliceSharedPreferences preferences,
      SendChatMessageUseCase sendChatMessageUseCase, WebServiceInteractor webServiceInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommunicationViewModelFactory$app_devRelease(preferences, sendChatMessageUseCase, webServiceInteractor));
  }
}
