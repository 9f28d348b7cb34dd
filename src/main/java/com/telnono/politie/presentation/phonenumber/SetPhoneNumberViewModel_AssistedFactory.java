/*
 * Creates SetPhoneNumberViewModel from a SavedStateHandle that the caller passes in at creation
 * time, plus preferences taken from a provider injected when this factory was built.
 */
package com.telnono.politie.presentation.phonenumber;

import androidx.lifecycle.SavedStateHandle;

import com.telnono.politie.utils.PoliceSharedPreferences;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SetPhoneNumberViewModel_AssistedFactory implements SetPhoneNumberViewModel.SavedStateViewModelFactory {
  private final Provider<PoliceSharedPreferences> preferencesProvider;

  @Inject
  public SetPhoneNumberViewModel_AssistedFactory(
      Provider<PoliceSharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SetPhoneNumberViewModel create(SavedStateHandle handle) {
    // The preferences provider is queried on every create(), not once when this factory is
    // constructed.
    return new SetPhoneNumberViewModel(preferencesProvider.get(), handle);
  }
}
