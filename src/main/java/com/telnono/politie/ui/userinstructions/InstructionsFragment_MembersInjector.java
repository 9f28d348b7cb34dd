/*
 * Fills the injected members of an InstructionsFragment: the android injector it inherits, set
 * through DaggerFragment_MembersInjector, and its own faUtil field. injectMembers takes a new
 * value from each provider on every call, in that order, and writes them into the given fragment.
 * injectFaUtil is static, so the field can also be set from a value already at hand.
 */
package com.telnono.politie.ui.userinstructions;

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
public final class InstructionsFragment_MembersInjector implements MembersInjector<InstructionsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FAUtil> faUtilProvider;

  public InstructionsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FAUtil> faUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.faUtilProvider = faUtilProvider;
  }

  public static MembersInjector<InstructionsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FAUtil> faUtilProvider) {
    return new InstructionsFragment_MembersInjector(androidInjectorProvider, faUtilProvider);
  }

  @Override
  public void injectMembers(InstructionsFragment instance) {
    // The inherited injector is set before the fragment's own field, in superclass-first order.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFaUtil(instance, faUtilProvider.get());
  }

  @InjectedFieldSignature("com.telnono.politie.ui.userinstructions.InstructionsFragment.faUtil")
  public static void injectFaUtil(InstructionsFragment instance, FAUtil faUtil) {
    // A direct field write, so faUtil cannot be private to the fragment.
    instance.faUtil = faUtil;
  }
}
