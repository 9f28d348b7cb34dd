/*
 * Sets the single analytics field of a CallInstructionsActivity: the injector keeps one provider
 * and, when injectMembers runs, resolves it and assigns the result through injectFaUtil.
 */
package com.telnono.politie.ui.phonecall.view;

import com.telnono.politie.utils.analytics.FAUtil;

import dagger.MembersInjector;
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
public final class CallInstructionsActivity_MembersInjector implements MembersInjector<CallInstructionsActivity> {
  private final Provider<FAUtil> faUtilProvider;

  public CallInstructionsActivity_MembersInjector(Provider<FAUtil> faUtilProvider) {
    this.faUtilProvider = faUtilProvider;
  }

  public static MembersInjector<CallInstructionsActivity> create(
      Provider<FAUtil> faUtilProvider) {
    return new CallInstructionsActivity_MembersInjector(faUtilProvider);
  }

  // Resolves the provider on each call, so injecting the same activity twice overwrites faUtil
  // with whatever the provider returns the second time.
  @Override
  public void injectMembers(CallInstructionsActivity instance) {
    injectFaUtil(instance, faUtilProvider.get());
  }

  // Plain assignment with no check, so whatever value is passed, including null, is stored as is.
  @InjectedFieldSignature("com.telnono.politie.ui.phonecall.view.CallInstructionsActivity.faUtil")
  public static void injectFaUtil(CallInstructionsActivity instance, FAUtil faUtil) {
    instance.faUtil = faUtil;
  }
}
