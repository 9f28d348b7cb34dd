/*
 * Exposes FeedbackFragmentModule's provider method for FeedbackViewModelFactory to Dagger. The
 * module instance given at construction is reused. The send-feedback use case, shared preferences
 * and network manager are requested from their providers on each get(). The static provide method
 * calls the module with those three values and passes its return value through
 * Preconditions.checkNotNullFromProvides, which throws NullPointerException on null.
 */
package com.telnono.politie.ui.injection.module;

import com.telnono.politie.domain.emergency.SendFeedbackDataUseCase;
import com.telnono.politie.ui.injection.factory.FeedbackViewModelFactory;
import com.telnono.politie.utils.NetManager;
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
public final class FeedbackFragmentModule_ProvideFeedbackViewModelFactory$app_devReleaseFactory implements Factory<FeedbackViewModelFactory> {
  // Required by get(): the target provider method belongs to the module object, so a null module
  // makes every get() throw.
  private final FeedbackFragmentModule module;

  private final Provider<SendFeedbackDataUseCase> sendFeedbackDataUseCaseProvider;

  private final Provider<PoliceSharedPreferences> preferencesProvider;

  private final Provider<NetManager> netManagerProvider;

  public FeedbackFragmentModule_ProvideFeedbackViewModelFactory$app_devReleaseFactory(
      FeedbackFragmentModule module,
      Provider<SendFeedbackDataUseCase> sendFeedbackDataUseCaseProvider,
      Provider<PoliceSharedPreferences> preferencesProvider,
      Provider<NetManager> netManagerProvider) {
    this.module = module;
    this.sendFeedbackDataUseCaseProvider = sendFeedbackDataUseCaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.netManagerProvider = netManagerProvider;
  }

  @Override
  public FeedbackViewModelFactory get() {
    // Providers are queried in this order: the use case, then preferences, then the network
    // manager. This matches the parameter order of the module method.
    return provideFeedbackViewModelFactory$app_devRelease(module, sendFeedbackDataUseCaseProvider.get(), preferencesProvider.get(), netManagerProvider.get());
  }

  public static FeedbackFragmentModule_ProvideFeedbackViewModelFactory$app_devReleaseFactory create(
      FeedbackFragmentModule module,
      Provider<SendFeedbackDataUseCase> sendFeedbackDataUseCaseProvider,
      Provider<PoliceSharedPreferences> preferencesProvider,
      Provider<NetManager> netManagerProvider) {
    return new FeedbackFragmentModule_ProvideFeedbackViewModelFactory$app_devReleaseFactory(module, sendFeedbackDataUseCaseProvider, preferencesProvider, netManagerProvider);
  }

  // A component that already has the dependencies can call this directly, bypassing the stored
  // providers.
  public static FeedbackViewModelFactory provideFeedbackViewModelFactory$app_devRelease(
      FeedbackFragmentModule instance, SendFeedbackDataUseCase sendFeedbackDataUseCase,
      PoliceSharedPreferences preferences, NetManager netManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeedbackViewModelFactory$app_devRelease(sendFeedbackDataUseCase, preferences, netManager));
  }
}
