/*
 * Declares a Dagger subcomponent that injects OnBoardingActivity, attached under the component
 * that includes this module.
 */
package com.telnono.politie.di;

import com.telnono.politie.ui.onboarding.view.OnBoardingActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = ActivityBuilder_BindOnboardingActivity$app_devRelease.OnBoardingActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindOnboardingActivity$app_devRelease {
  private ActivityBuilder_BindOnboardingActivity$app_devRelease() {}

  /**
   * Every dependency must come from the parent because no modules are installed on this
   * subcomponent.
   */
  @Subcomponent

  public interface OnBoardingActivitySubcomponent extends AndroidInjector<OnBoardingActivity> {
    @Subcomponent.Factory

    public interface Factory extends AndroidInjector.Factory<OnBoardingActivity> {
    }
  }
}
