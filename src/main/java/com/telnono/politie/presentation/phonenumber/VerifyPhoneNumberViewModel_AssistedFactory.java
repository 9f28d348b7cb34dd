/*
 * Builds VerifyPhoneNumberViewModel from a caller-supplied SavedStateHandle plus four injected
 * collaborators: preferences, a phone-verification use case, a token-generation use case and an
 * FAUtil. Only providers are stored, and they are resolved inside create(). Building this factory
 * therefore constructs none of those four objects.
 */
package com.telnono.politie.presentation.phonenumber;

import androidx.lifecycle.SavedStateHandle;

import com.telnono.politie.domain.phonenumber.GenerateVerificationTokenUseCase;
import com.telnono.politie.domain.phonenumber.VerifyPhoneNumberUseCase;
import com.telnono.politie.utils.PoliceSharedPreferences;
import com.telnono.politie.utils.analytics.FAUtil;

import javax.inject.Inject;
import javax.inject.Provider;

public final class VerifyPhoneNumberViewModel_AssistedFactory implements VerifyPhoneNumberViewModel.SavedStateViewModelFactory {
  private final Provider<PoliceSharedPreferences> preferencesProvider;

  private final Provider<VerifyPhoneNumberUseCase> verifyPhoneNumberUseCaseProvider;

  private final Provider<GenerateVerificationTokenUseCase> generateVerificationTokenUseCaseProvider;

  private final Provider<FAUtil> faUtilProvider;

  @Inject
  public VerifyPhoneNumberViewModel_AssistedFactory(
      Provider<PoliceSharedPreferences> preferencesProvider,
      Provider<VerifyPhoneNumberUseCase> verifyPhoneNumberUseCaseProvider,
      Provider<GenerateVerificationTokenUseCase> generateVerificationTokenUseCaseProvider,
      Provider<FAUtil> faUtilProvider) {
    this.preferencesProvider = preferencesProvider;
    this.verifyPhoneNumberUseCaseProvider = verifyPhoneNumberUseCaseProvider;
    this.generateVerificationTokenUseCaseProvider = generateVerificationTokenUseCaseProvider;
    this.faUtilProvider = faUtilProvider;
  }

  @Override
  public VerifyPhoneNumberViewModel create(SavedStateHandle handle) {
    // The handle is the last argument, after the four resolved dependencies. Each create()
    // re-queries every provider, so two view models share a collaborator only if its provider
    // returns the same object.
    return new VerifyPhoneNumberViewModel(preferencesProvider.get(), verifyPhoneNumberUseCaseProvider.get(), generateVerificationTokenUseCaseProvider.get(), faUtilProvider.get(), handle);
  }
}
