/*
 * Gives Dagger a way to call LangSelectionModule's provider method for
 * SetLanguageViewModelFactory. The constructor keeps the module object plus providers for shared
 * preferences, the chat message use case and the web service interactor. Each get() pulls one
 * value from each provider, in that order, and hands them with the module to the static provide
 * method. That method forwards to the module and throws NullPointerException through
 * Preconditions.checkNotNullFromProvides if the module returns null.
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
public final class LangSelectionModule_ProvideSetLanguageViewModelFactory$app_devReleaseFactory implements Factory<SetLanguageViewModelFactory> {
  // The provider method is an instance method, so this field must hold a live module; a null here
  // makes get() throw.
  private final LangSelectionModule module;

  private final Provider<PoliceSharedPreferences> preferencesProvider;

  private final Provider<SendChatMessageUseCase> sendChatMessageUseCaseProvider;

  private final Provider<WebServiceInteractor> webServiceInteractorProvider;

  public LangSelectionModule_ProvideSetLanguageViewModelFactory$app_devReleaseFactory(
      LangSelectionModule module, Provider<PoliceSharedPreferences> preferencesProvider,
      Provider<SendChatMessageUseCase> sendChatMessageUseCaseProvider,
      Provider<WebServiceInteractor> webServiceInteractorProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.sendChatMessageUseCaseProvider = sendChatMessageUseCaseProvider;
    this.webServiceInteractorProvider = webServiceInteractorProvider;
  }

  @Override
  public SetLanguageViewModelFactory get() {
    // No caching happens at this level: repeated calls return whatever the module produces each
    // time.
    return provideSetLanguageViewModelFactory$app_devRelease(module, preferencesProvider.get(), sendChatMessageUseCaseProvider.get(), webServiceInteractorProvider.get());
  }

  public static LangSelectionModule_ProvideSetLanguageViewModelFactory$app_devReleaseFactory create(
      LangSelectionModule module, Provider<PoliceSharedPreferences> preferencesProvider,
      Provider<SendChatMessageUseCase> sendChatMessageUseCaseProvider,
      Provider<WebServiceInteractor> webServiceInteractorProvider) {
    return new LangSelectionModule_ProvideSetLanguageViewModelFactory$app_devReleaseFactory(module, preferencesProvider, sendChatMessageUseCaseProvider, webServiceInteractorProvider);
  }

  // Public and static, so a component holding the values can build the factory without creating
  // this wrapper.
  public static SetLanguageViewModelFactory provideSetLanguageViewModelFactory$app_devRelease(
      LangSelectionModule instance, PoliceSharedPreferences preferences,
      SendChatMessageUseCase sendChatMessageUseCase, WebServiceInteractor webServiceInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideSetLanguageViewModelFactory$app_devRelease(preferences, sendChatMessageUseCase, webServiceInteractor));
  }
}
