/*
 * Registers a Dagger subcomponent whose inject call fills the fields of a CountryPickerActivity,
 * using only bindings that come from the parent.
 */
package com.telnono.politie.di;

import com.telnono.politie.ui.countrypicker.CountryPickerActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = ActivityBuilder_BindCountryPickerActivity$app_devRelease.CountryPickerActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindCountryPickerActivity$app_devRelease {
  private ActivityBuilder_BindCountryPickerActivity$app_devRelease() {}

  /**
   * There is no scope annotation, so any scoped object this injector hands out is cached by an
   * ancestor component, not by the activity.
   */
  @Subcomponent

  public interface CountryPickerActivitySubcomponent extends AndroidInjector<CountryPickerActivity> {
    @Subcomponent.Factory

    public interface Factory extends AndroidInjector.Factory<CountryPickerActivity> {
    }
  }
}
