/*
 * Produces FeedbackViewModelFactory objects from a send-feedback use case, shared preferences and
 * a network manager. get() pulls one value from each stored provider and forwards them through
 * newInstance to the constructor. Nothing is cached here, so each get() creates a fresh factory
 * object with freshly requested dependencies.
 */
package com.telnono.politie.ui.injection.factory;

import com.telnono.politie.domain.emergency.SendFeedbackDataUseCase;
import com.telnono.politie.utils.NetManager;
import com.telnono.politie.utils.PoliceSharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class FeedbackViewModelFactory_Factory implements Factory<FeedbackViewModelFactory> {
  private final Provider<SendFeedbackDataUseCase> sendFeedbackDataUseCaseProvider;

  private final Provider<PoliceSharedPreferences> preferencesProvider;

  private final Provider<NetManager> netManagerProvider;

  public FeedbackViewModelFactory_Factory(
      Provider<SendFeedbackDataUseCase> sendFeedbackDataUseCaseProvider,
      Provider<PoliceSharedPreferences> preferencesProvider,
      Provider<NetManager> netManagerProvider) {
    this.sendFeedbackDataUseCaseProvider = sendFeedbackDataUseCaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.netManagerProvider = netManagerProvider;
  }

  @Override
  public FeedbackViewModelFactory get() {
    // The providers are called in constructor-argument order, once each per get().
    return newInstance(sendFeedbackDataUseCaseProvider.get(), preferencesProvider.get(), netManagerProvider.get());
  }

  public static FeedbackViewModelFactory_Factory create(
      Provider<SendFeedbackDataUseCase> sendFeedbackDataUseCaseProvider,
      Provider<PoliceSharedPreferences> preferencesProvider,
      Provider<NetManager> netManagerProvider) {
    return new FeedbackViewModelFactory_Factory(sendFeedbackDataUseCaseProvider, preferencesProvider, netManagerProvider);
  }

  public static FeedbackViewModelFactory newInstance(
      SendFeedbackDataUseCase sendFeedbackDataUseCase, PoliceSharedPreferences preferences,
      NetManager netManager) {
    // Static, so a component holding the three values can build the factory without going through
    // the providers.
    return new FeedbackViewModelFactory(sendFeedbackDataUseCase, preferences, netManager);
  }
}
