/*
 * Provides the Dagger subcomponent for PersonalDetailsSettingsActivity, where the parent's graph
 * is extended with PersonalDetailsActivityModule before the activity's fields are filled.
 */
package com.telnono.politie.di;

import com.telnono.politie.ui.injection.module.PersonalDetailsActivityModule;
import com.telnono.politie.ui.settings.PersonalDetailsSettingsActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = ActivityBuilder_BindPersonalDetailsSettingsActivity$app_devRelease.PersonalDetailsSettingsActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindPersonalDetailsSettingsActivity$app_devRelease {
  private ActivityBuilder_BindPersonalDetailsSettingsActivity$app_devRelease() {}

  /**
   * PersonalDetailsActivityModule is private to this child graph, and a binding duplicated in the
   * parent would be reported by Dagger as a conflict.
   */
  @Subcomponent(
      modules = PersonalDetailsActivityModule.class
  )

  public interface PersonalDetailsSettingsActivitySubcomponent extends AndroidInjector<PersonalDetailsSettingsActivity> {
    /**
     * Each create call builds a fresh subcomponent seeded with that activity.
     */
    @Subcomponent.Factory

    public interface Factory extends AndroidInjector.Factory<PersonalDetailsSettingsActivity> {
    }
  }
}
