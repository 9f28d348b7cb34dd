/*
 * Wraps ChatSettingsModule's instance provider method for SetLanguageViewModelFactory, so Dagger
 * can call it on demand. The module object is fixed at construction. Preferences, the chat message
 * use case and the web service interactor are fetched from their providers on every get(). The
 * static provide method forwards them to the module and rejects a null result through
 * Preconditions.checkNotNullFromProvides, which throws NullPointerException. Nothing is cached, so
 * each get() asks the module again.
 */
package com.telnono.politie.ui.injection.module;

import com.telnono.politie.domain.chat.SendChatMessageUseCase;
import com.telnono.politie.remote.WebServiceInteractor;
import com.telnono.politie.ui.injection.factory.SetLanguageViewModelFactory;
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
public final class ChatSettingsModule_ProvideSetLanguageViewModelFactory$app_devReleaseFactory implements Factory<SetLanguageViewModelFactory> {
  // This field is needed because the provider method is an instance method on the module, unlike
  // the companion-based factories in this package.
  private final ChatSettingsModule module;

  private final Provider<PoliceSharedPreferences> preferencesProvider;

  private final Provider<SendChatMessageUseCase> sendChatMessageUseCaseProvider;

  private final Provider<WebServiceInteractor> webServiceInteractorProvider;

  public ChatSettingsModule_ProvideSetLanguageViewModelFactory$app_devReleaseFactory(
      ChatSettingsModule module, Provider<PoliceSharedPreferences> preferencesProvider,
      Provider<SendChatMessageUseCase> sendChatMessageUseCaseProvider,
      Provider<WebServiceInteractor> webServiceInteractorProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.sendChatMessageUseCaseProvider = sendChatMessageUseCaseProvider;
    this.webServiceInteractorProvider = webServiceInteractorProvider;
  }

  @Override
  public SetLanguageViewModelFactory get() {
    // Each call queries all three providers again; only the module reference is reused.
    return provideSetLanguageViewModelFactory$app_devRelease(module, preferencesProvider.get(), sendChatMessageUseCaseProvider.get(), webServiceInteractorProvider.get());
  }

  public static ChatSettingsModule_ProvideSetLanguageViewModelFactory$app_devReleaseFactory create(
      ChatSettingsModule module, Provider<PoliceSharedPreferences> preferencesProvider,
      Provider<SendChatMessageUseCase> sendChatMessageUseCaseProvider,
      Provider<WebServiceInteractor> webServiceInteractorProvider) {
    return new ChatSettingsModule_ProvideSetLanguageViewModelFactory$app_devReleaseFactory(module, preferencesProvider, sendChatMessageUseCaseProvider, webServiceInteractorProvider);
  }

  public static SetLanguageViewModelFactory provideSetLanguageViewModelFactory$app_devRelease(
      ChatSettingsModule instance, PoliceSharedPreferences preferences,
      SendChatMessageUseCase sendChatMessageUseCase, WebServiceInteractor webServiceInteractor) {
    // The module receives preferences, the use case and the interactor in the same order that
    // get() pulls them.
    return Preconditions.checkNotNullFromProvides(instance.provideSetLanguageViewModelFactory$app_devRelease(preferences, sendChatMessageUseCase, webServiceInteractor));
  }
}
