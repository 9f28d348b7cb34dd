/*
 * Supplies SetNameViewModel to Dagger, taking the same three dependencies in the same order as the
 * language factory: preferences, the send-chat-message use case and the web service interactor.
 * The constructor and create() only store providers. get() resolves them and delegates to
 * newInstance(), the one caller of the view model's constructor. Because no built view model is
 * kept, each request yields a separate instance.
 */
package com.telnono.politie.presentation.name;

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
public final class SetNameViewModel_Factory implements Factory<SetNameViewModel> {
  private final Provider<PoliceSharedPreferences> preferencesProvider;

  private final Provider<SendChatMessageUseCase> sendChatMessageUseCaseProvider;

  private final Provider<WebServiceInteractor> webServiceInteractorProvider;

  public SetNameViewModel_Factory(Provider<PoliceSharedPreferences> preferencesProvider,
      Provider<SendChatMessageUseCase> sendChatMessageUseCaseProvider,
      Provider<WebServiceInteractor> webServiceInteractorProvider) {
    this.preferencesProvider = preferencesProvider;
    this.sendChatMessageUseCaseProvider = sendChatMessageUseCaseProvider;
    this.webServiceInteractorProvider = webServiceInteractorProvider;
  }

  @Override
  public SetNameViewModel get() {
    // All three providers are resolved left to right on each call. If one throws, the view model
    // is never built and the remaining providers are not queried.
    return newInstance(preferencesProvider.get(), sendChatMessageUseCaseProvider.get(), webServiceInteractorProvider.get());
  }

  public static SetNameViewModel_Factory create(
      Provider<PoliceSharedPreferences> preferencesProvider,
      Provider<SendChatMessageUseCase> sendChatMessageUseCaseProvider,
      Provider<WebServiceInteractor> webServiceInteractorProvider) {
    return new SetNameViewModel_Factory(preferencesProvider, sendChatMessageUseCaseProvider, webServiceInteractorProvider);
  }

  public static SetNameViewModel newInstance(PoliceSharedPreferences preferences,
      SendChatMessageUseCase sendChatMessageUseCase, WebServiceInteractor webServiceInteractor) {
    return new SetNameViewModel(preferences, sendChatMessageUseCase, webServiceInteractor);
  }
}
