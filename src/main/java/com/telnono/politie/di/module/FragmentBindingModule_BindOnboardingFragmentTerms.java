/*
 * Declares OnBoardingWelcomeSubcomponent, an AndroidInjector for OnBoardingWelcome, and attaches
 * it to the graph through the subcomponents attribute.
 */
package com.telnono.politie.di.module;

import com.telnono.politie.di.scopes.PerFragment;
import com.telnono.politie.ui.onboarding.view.OnBoardingWelcome;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Bind Fragment to Compontent
 */
@Module(subcomponents = FragmentBindingModule_BindOnboardingFragmentTerms.OnBoardingWelcomeSubcomponent.class)
public abstract class FragmentBindingModule_BindOnboardingFragmentTerms {
  private FragmentBindingModule_BindOnboardingFragmentTerms() {
  }

  @PerFragment
  @Subcomponent()
  public interface OnBoardingWelcomeSubcomponent extends AndroidInjector<OnBoardingWelcome> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnBoardingWelcome> {
    }
  }
}
