/*
 * Declares the Dagger subcomponent that injects VerifyPhoneNumberActivity, layering
 * VerifyPhoneNumberActivityModule on top of the parent component's bindings.
 */
package com.telnono.politie.di;

import com.telnono.politie.ui.injection.module.VerifyPhoneNumberActivityModule;
import com.telnono.politie.ui.onboarding.view.VerifyPhoneNumberActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = ActivityBuilder_BindVerifyPhoneNumberActivity$app_devRelease.VerifyPhoneNumberActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindVerifyPhoneNumberActivity$app_devRelease {
  private ActivityBuilder_BindVerifyPhoneNumberActivity$app_devRelease() {}

  /**
   * The module's bindings exist only in this child graph, so other screens cannot inject them
   * unless their own subcomponent installs the module as well.
   */
  @Subcomponent(
      modules = VerifyPhoneNumberActivityModule.class
  )

  public interface VerifyPhoneNumberActivitySubcomponent extends AndroidInjector<VerifyPhoneNumberActivity> {
    /**
     * The factory is seeded with the activity that is being injected.
     */
    @Subcomponent.Factory

    public interface Factory extends AndroidInjector.Factory<VerifyPhoneNumberActivity> {
    }
  }
}
