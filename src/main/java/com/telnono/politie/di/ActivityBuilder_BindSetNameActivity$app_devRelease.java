/*
 * Declares the Dagger subcomponent that injects SetNameActivity, attached under the including
 * component.
 */
package com.telnono.politie.di;

import com.telnono.politie.ui.common.SetNameActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = ActivityBuilder_BindSetNameActivity$app_devRelease.SetNameActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindSetNameActivity$app_devRelease {
  private ActivityBuilder_BindSetNameActivity$app_devRelease() {}

  /**
   * No modules or scope are declared, so all of the activity's dependencies resolve in the parent.
   */
  @Subcomponent

  public interface SetNameActivitySubcomponent extends AndroidInjector<SetNameActivity> {
    @Subcomponent.Factory

    public interface Factory extends AndroidInjector.Factory<SetNameActivity> {
    }
  }
}
