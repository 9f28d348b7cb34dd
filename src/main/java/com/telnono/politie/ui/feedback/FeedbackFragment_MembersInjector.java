/*
 * Injects a FeedbackFragment's dependencies after the fragment has been constructed: injectMembers
 * fetches one value from each of three providers and writes it into the fragment. The android
 * injector goes through DaggerFragment_MembersInjector because that field belongs to the
 * DaggerFragment supertype. Then faUtil and feedbackViewModelFactory are set by the static helpers
 * here. Those helpers are public and static, so a caller that already holds the values can use
 * them without the providers.
 */
package com.telnono.politie.ui.feedback;

import com.telnono.politie.ui.injection.factory.FeedbackViewModelFactory;
import com.telnono.politie.utils.analytics.FAUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackFragment_MembersInjector implements MembersInjector<FeedbackFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FAUtil> faUtilProvider;

  private final Provider<FeedbackViewModelFactory> feedbackViewModelFactoryProvider;

  public FeedbackFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FAUtil> faUtilProvider,
      Provider<FeedbackViewModelFactory> feedbackViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.faUtilProvider = faUtilProvider;
    this.feedbackViewModelFactoryProvider = feedbackViewModelFactoryProvider;
  }

  public static MembersInjector<FeedbackFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FAUtil> faUtilProvider,
      Provider<FeedbackViewModelFactory> feedbackViewModelFactoryProvider) {
    return new FeedbackFragment_MembersInjector(androidInjectorProvider, faUtilProvider, feedbackViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FeedbackFragment instance) {
    // The supertype field is set first, then the fragment's own fields. Each provider's get() runs
    // in this order, so an exception from one provider leaves the later fields unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFaUtil(instance, faUtilProvider.get());
    injectFeedbackViewModelFactory(instance, feedbackViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.telnono.politie.ui.feedback.FeedbackFragment.faUtil")
  public static void injectFaUtil(FeedbackFragment instance, FAUtil faUtil) {
    instance.faUtil = faUtil;
  }

  @InjectedFieldSignature("com.telnono.politie.ui.feedback.FeedbackFragment.feedbackViewModelFactory")
  public static void injectFeedbackViewModelFactory(FeedbackFragment instance,
      FeedbackViewModelFactory feedbackViewModelFactory) {
    // This is a direct field write, so the target field cannot be private.
    instance.feedbackViewModelFactory = feedbackViewModelFactory;
  }
}
