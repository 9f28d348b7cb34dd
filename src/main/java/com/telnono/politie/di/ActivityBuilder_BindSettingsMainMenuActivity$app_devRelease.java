/*
 * Makes SettingsMainMenuActivity injectable through a Dagger subcomponent that is a child of the
 * component installing this module.
 */
package com.telnono.politie.di;

import com.telnono.politie.ui.settings.SettingsMainMenuActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = ActivityBuilder_BindSettingsMainMenuActivity$app_devRelease.SettingsMainMenuActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindSettingsMainMenuActivity$app_devRelease {
  private ActivityBuilder_BindSettingsMainMenuActivity$app_devRelease() {}

  /**
   * The subcomponent adds nothing of its own, so a new dependency of the activity has to be bound
   * in the parent.
   */
  @Subcomponent

  public interface SettingsMainMenuActivitySubcomponent extends AndroidInjector<SettingsMainMenuActivity> {
    @Subcomponent.Factory

    public interface Factory extends AndroidInjector.Factory<SettingsMainMenuActivity> {
    }
  }
}
