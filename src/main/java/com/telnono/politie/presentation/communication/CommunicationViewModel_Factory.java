/*
 * Supplies CommunicationViewModel instances to the Dagger graph from three providers: preferences,
 * the send-message use case and the web service interactor. Unlike the chat factory, get resolves
 * every provider immediately and hands the plain values to newInstance, which calls the view model
 * constructor.
 */
package com.telnono.politie.presentation.communication;

import com.telnono.politie.domain.chat.SendChatMessageUseCase;
import com.telnono.politie.remote.WebServiceInteractor;
import com.telnono.politie.utils.PoliceSharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunicationViewModel_Factory implements Factory<CommunicationViewModel> {
  private final Provider<PoliceSharedPreferences> sharedPreferencesProvider;

  private final Provider<SendChatMessageUseCase> sendChatMessageUseCaseProvider;

  private final Provider<WebServiceInteractor> interactorProvider;

  public CommunicationViewModel_Factory(
      Provider<PoliceSharedPreferences> sharedPreferencesProvider,
      Provider<SendChatMessageUseCase> sendChatMessageUseCaseProvider,
      Provider<WebServiceInteractor> interactorProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sendChatMessageUseCaseProvider = sendChatMessageUseCaseProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CommunicationViewModel get() {
    // Resolves all three providers on every call, so each get yields a new CommunicationViewModel
    // built from whatever instances the providers return at that moment.
    return newInstance(sharedPreferencesProvider.get(), sendChatMessageUseCaseProvider.get(), interactorProvider.get());
  }

  public static CommunicationViewModel_Factory create(
      Provider<PoliceSharedPreferences> sharedPreferencesProvider,
      Provider<SendChatMessageUseCase> sendChatMessageUseCaseProvider,
      Provider<WebServiceInteractor> interactorProvider) {
    return new CommunicationViewModel_Factory(sharedPreferencesProvider, sendChatMessageUseCaseProvider, interactorProvider);
  }

  /**
   * Takes already-resolved values, so callers that hold the dependencies can build the view model
   * without providers.
   */
  public static CommunicationViewModel newInstance(PoliceSharedPreferences sharedPreferences,
      SendChatMessageUseCase sendChatMessageUseCase, WebServiceInteractor interactor) {
    return new CommunicationViewModel(sharedPreferences, sendChatMessageUseCase, interactor);
  }
}
