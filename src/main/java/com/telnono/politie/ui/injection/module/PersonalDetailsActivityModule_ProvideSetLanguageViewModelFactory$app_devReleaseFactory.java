/*
 * Builds the SetLanguageViewModelFactory binding by delegating to the module's provide method. The
 * constructor or create stores one module instance and three providers. Each get pulls a value
 * from every provider and passes them to the static provide method in this order: preferences,
 * chat message use case, web service interactor. That static method invokes the module and rejects
 * a null result, so a module returning null fails at lookup time rather than later in a screen.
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
public final class PersonalDetailsActivityModule_ProvideSetLanguageViewModelFactory$app_devReleaseFactory implements Factory<SetLanguageViewModelFactory> {
  /**
   * Module instance whose provide method runs on every get; the same object is reused for all
   * calls.
   */
  private final PersonalDetailsActivityModule module;

  private final Provider<PoliceSharedPreferences> preferencesProvider;

  private final Provider<SendChatMessageUseCase> sendChatMessageUseCaseProvider;

  private final Provider<WebServiceInteractor> webServiceInteractorProvider;

  public PersonalDetailsActivityModule_ProvideSetLanguageViewModelFactory$app_devReleaseFactory(
      PersonalDetailsActivityModule module,
      Provider<PoliceSharedPreferences> preferencesProvider,
      Provider<SendChatMessageUseCase> sendChatMessageUseCaseProvider,
      Provider<WebServiceInteractor> webServiceInteractorProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.sendChatMessageUseCaseProvider = sendChatMessageUseCaseProvider;
    this.webServiceInteractorProvider = webServiceInteractorProvider;
  }

  @Override
  public SetLanguageViewModelFactory get() {
    // No result is cached here, so each call runs the module method again and may yield a new
    // factory object.
    return provideSetLanguageViewModelFactory$app_devRelease(module, preferencesProvider.get(), sendChatMessageUseCaseProvider.get(), webServiceInteractorProvider.get());
  }

  public static PersonalDetailsActivityModule_ProvideSetLanguageViewModelFactory$app_devReleaseFactory create(
      PersonalDetailsActivityModule module,
      Provider<PoliceSharedPreferences> preferencesProvider,
      Provider<SendChatMessageUseCase> sendChatMessageUseCaseProvider,
      Provider<WebServiceInteractor> webServiceInteractorProvider) {
    return new PersonalDetailsActivityModule_ProvideSetLanguageViewModelFactory$app_devReleaseFactory(module, preferencesProvider, sendChatMessageUseCaseProvider, webServiceInteractorProvider);
  }

  public static SetLanguageViewModelFactory provideSetLanguageViewModelFactory$app_devRelease(
      PersonalDetailsActivityModule instance, PoliceSharedPreferences preferences,
      SendChatMessageUseCase sendChatMessageUseCase,
      WebServiceInteractor webServiceInteractor) {
    // Throws a NullPointerException when the module returns null, instead of handing null to the
    // field that receives the factory.
    return Preconditions.checkNotNullFromProvides(instance.provideSetLanguageViewModelFactory$app_devRelease(preferences, sendChatMessageUseCase, webServiceInteractor));
  }
}
