/*
 * Declares a Dagger subcomponent that injects AppSettingsActivity, and attaches it as a child of
 * any component that installs this module.
 */
package com.telnono.politie.di;

import com.telnono.politie.ui.settings.AppSettingsActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = ActivityBuilder_BindAppSettingsActivity$app_devRelease.AppSettingsActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindAppSettingsActivity$app_devRelease {
  /**
   * The private constructor blocks subclassing, and the module has no instance state to create.
   */
  private ActivityBuilder_BindAppSettingsActivity$app_devRelease() {}

  @Subcomponent

  public interface AppSettingsActivitySubcomponent extends AndroidInjector<AppSettingsActivity> {
    /**
     * create receives the activity itself, and each call yields a separate injector for that
     * instance.
     */
    @Subcomponent.Factory

    public interface Factory extends AndroidInjector.Factory<AppSettingsActivity> {
    }
  }
}
