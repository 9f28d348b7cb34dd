/*
 * Gives CallInstructionsActivity its own Dagger subcomponent, placed under whichever component
 * includes this module so that it can reach that parent's bindings.
 */
package com.telnono.politie.di;

import com.telnono.politie.ui.phonecall.view.CallInstructionsActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = ActivityBuilder_BindCallInstructionsActivity$app_devRelease.CallInstructionsActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindCallInstructionsActivity$app_devRelease {
  private ActivityBuilder_BindCallInstructionsActivity$app_devRelease() {}

  /**
   * No modules are listed here, so every dependency the activity asks for must be provided by the
   * parent component.
   */
  @Subcomponent

  public interface CallInstructionsActivitySubcomponent extends AndroidInjector<CallInstructionsActivity> {
    @Subcomponent.Factory

    public interface Factory extends AndroidInjector.Factory<CallInstructionsActivity> {
    }
  }
}
