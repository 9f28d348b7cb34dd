/*
 * Builds FeedbackViewModel objects for Dagger from three dependencies: get() asks each provider
 * for a value and passes all three to newInstance, which calls the constructor in the same
 * argument order. With no scope recorded, every get() yields a new view model and queries the
 * providers again. create() and newInstance let a component wire up the factory, or build a view
 * model directly from values it already holds.
 */
package com.telnono.politie.ui.feedback.viewmodel;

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
public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final Provider<SendFeedbackDataUseCase> sendFeedbackDataUseCaseProvider;

  private final Provider<PoliceSharedPreferences> preferencesProvider;

  private final Provider<NetManager> netManagerProvider;

  public FeedbackViewModel_Factory(
      Provider<SendFeedbackDataUseCase> sendFeedbackDataUseCaseProvider,
      Provider<PoliceSharedPreferences> preferencesProvider,
      Provider<NetManager> netManagerProvider) {
    this.sendFeedbackDataUseCaseProvider = sendFeedbackDataUseCaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.netManagerProvider = netManagerProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // Providers are queried left to right: the use case, then preferences, then the network
    // manager. An exception from one leaves the rest unqueried.
    return newInstance(sendFeedbackDataUseCaseProvider.get(), preferencesProvider.get(), netManagerProvider.get());
  }

  public static FeedbackViewModel_Factory create(
      Provider<SendFeedbackDataUseCase> sendFeedbackDataUseCaseProvider,
      Provider<PoliceSharedPreferences> preferencesProvider,
      Provider<NetManager> netManagerProvider) {
    return new FeedbackViewModel_Factory(sendFeedbackDataUseCaseProvider, preferencesProvider, netManagerProvider);
  }

  public static FeedbackViewModel newInstance(SendFeedbackDataUseCase sendFeedbackDataUseCase,
      PoliceSharedPreferences preferences, NetManager netManager) {
    return new FeedbackViewModel(sendFeedbackDataUseCase, preferences, netManager);
  }
}
