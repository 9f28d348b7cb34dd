/*
 * Supplies VerifyPhoneNumberViewModel_AssistedFactory to Dagger. The four providers passed to the
 * constructor or to create() are stored and later forwarded unchanged by get() to newInstance().
 * newInstance() hands them to the assisted factory's @Inject constructor. No provider is resolved
 * anywhere in this class, so building this factory or calling get() creates no preferences, use
 * case or FAUtil. Those objects are made only when the resulting assisted factory's create(handle)
 * is called.
 */
package com.telnono.politie.presentation.phonenumber;

import com.telnono.politie.domain.phonenumber.GenerateVerificationTokenUseCase;
import com.telnono.politie.domain.phonenumber.VerifyPhoneNumberUseCase;
import com.telnono.politie.utils.PoliceSharedPreferences;
import com.telnono.politie.utils.analytics.FAUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Nothing here caches a result. Each get() allocates a new assisted factory holding the same four
 * provider references.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerifyPhoneNumberViewModel_AssistedFactory_Factory implements Factory<VerifyPhoneNumberViewModel_AssistedFactory> {
  private final Provider<PoliceSharedPreferences> preferencesProvider;

  private final Provider<VerifyPhoneNumberUseCase> verifyPhoneNumberUseCaseProvider;

  private final Provider<GenerateVerificationTokenUseCase> generateVerificationTokenUseCaseProvider;

  private final Provider<FAUtil> faUtilProvider;

  public VerifyPhoneNumberViewModel_AssistedFactory_Factory(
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
  public VerifyPhoneNumberViewModel_AssistedFactory get() {
    // The order is preferences, verify use case, token use case, then FAUtil. Each position has a
    // distinct Provider type, so a swapped argument would fail to compile rather than wire the
    // wrong dependency.
    return newInstance(preferencesProvider, verifyPhoneNumberUseCaseProvider, generateVerificationTokenUseCaseProvider, faUtilProvider);
  }

  /**
   * Static entry point for wiring code that has the providers but no factory yet. It does the same
   * as calling the constructor.
   */
  public static VerifyPhoneNumberViewModel_AssistedFactory_Factory create(
      Provider<PoliceSharedPreferences> preferencesProvider,
      Provider<VerifyPhoneNumberUseCase> verifyPhoneNumberUseCaseProvider,
      Provider<GenerateVerificationTokenUseCase> generateVerificationTokenUseCaseProvider,
      Provider<FAUtil> faUtilProvider) {
    return new VerifyPhoneNumberViewModel_AssistedFactory_Factory(preferencesProvider, verifyPhoneNumberUseCaseProvider, generateVerificationTokenUseCaseProvider, faUtilProvider);
  }

  public static VerifyPhoneNumberViewModel_AssistedFactory newInstance(
      Provider<PoliceSharedPreferences> preferencesProvider,
      Provider<VerifyPhoneNumberUseCase> verifyPhoneNumberUseCaseProvider,
      Provider<GenerateVerificationTokenUseCase> generateVerificationTokenUseCaseProvider,
      Provider<FAUtil> faUtilProvider) {
    return new VerifyPhoneNumberViewModel_AssistedFactory(preferencesProvider, verifyPhoneNumberUseCaseProvider, generateVerificationTokenUseCaseProvider, faUtilProvider);
  }
}
