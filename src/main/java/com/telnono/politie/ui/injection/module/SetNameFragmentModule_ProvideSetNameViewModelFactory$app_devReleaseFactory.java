/*
 * Supplies SetNameViewModelFactory by calling the SetNameFragmentModule provide method. Four
 * references are fixed at construction: the module, plus providers for the shared preferences, the
 * chat message use case and the web service interactor. Each get reads all three providers from
 * left to right and hands the values to the static provide method, which calls the module and
 * checks the result for null. A caller that already holds the dependencies can call the static
 * method directly.
 */
package com.telnono.politie.ui.injection.module;

import com.telnono.politie.domain.chat.SendChatMessageUseCase;
import com.telnono.politie.remote.WebServiceInteractor;
import com.telnono.politie.ui.injection.factory.SetNameViewModelFactory;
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
public final class SetNameFragmentModule_ProvideSetNameViewModelFactory$app_devReleaseFactory implements Factory<SetNameViewModelFactory> {
  /**
   * Module object kept for the life of this factory and called on each get.
   */
  private final SetNameFragmentModule module;

  private final Provider<PoliceSharedPreferences> preferencesProvider;

  private final Provider<SendChatMessageUseCase> sendChatMessageUseCaseProvider;

  private final Provider<WebServiceInteractor> webServiceInteractorProvider;

  public SetNameFragmentModule_ProvideSetNameViewModelFactory$app_devReleaseFactory(
      SetNameFragmentModule module, Provider<PoliceSharedPreferences> preferencesProvider,
      Provider<SendChatMessageUseCase> sendChatMessageUseCaseProvider,
      Provider<WebServiceInteractor> webServiceInteractorProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.sendChatMessageUseCaseProvider = sendChatMessageUseCaseProvider;
    this.webServiceInteractorProvider = webServiceInteractorProvider;
  }

  @Override
  public SetNameViewModelFactory get() {
    // Nothing is remembered between calls, so two gets run the module method twice.
    return provideSetNameViewModelFactory$app_devRelease(module, preferencesProvider.get(), sendChatMessageUseCaseProvider.get(), webServiceInteractorProvider.get());
  }

  public static SetNameFragmentModule_ProvideSetNameViewModelFactory$app_devReleaseFactory create(
      SetNameFragmentModule module, Provider<PoliceSharedPreferences> preferencesProvider,
      Provider<SendChatMessageUseCase> sendChatMessageUseCaseProvider,
      Provider<WebServiceInteractor> webServiceInteractorProvider) {
    return new SetNameFragmentModule_ProvideSetNameViewModelFactory$app_devReleaseFactory(module, preferencesProvider, sendChatMessageUseCaseProvider, webServiceInteractorProvider);
  }

  public static SetNameViewModelFactory provideSetNameViewModelFactory$app_devRelease(
      SetNameFragmentModule instance, PoliceSharedPreferences policeSharedPreferences,
      SendChatMessageUseCase sendChatMessageUseCase,
      WebServiceInteractor webServiceInteractor) {
    // A null return from the module raises a NullPointerException here rather than reaching the
    // fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideSetNameViewModelFactory$app_devRelease(policeSharedPreferences, sendChatMessageUseCase, webServiceInteractor));
  }
}
