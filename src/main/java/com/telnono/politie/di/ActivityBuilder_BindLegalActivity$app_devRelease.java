/*
 * Creates a Dagger child graph for LegalActivity that combines the parent's bindings with those of
 * LegalActivityModule.
 */
package com.telnono.politie.di;

import com.telnono.politie.ui.injection.module.LegalActivityModule;
import com.telnono.politie.ui.settings.LegalActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = ActivityBuilder_BindLegalActivity$app_devRelease.LegalActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindLegalActivity$app_devRelease {
  private ActivityBuilder_BindLegalActivity$app_devRelease() {}

  /**
   * Bindings from LegalActivityModule live only inside this subcomponent, so moving one elsewhere
   * means adding the module to that other graph as well.
   */
  @Subcomponent(
      modules = LegalActivityModule.class
  )

  public interface LegalActivitySubcomponent extends AndroidInjector<LegalActivity> {
    @Subcomponent.Factory

    public interface Factory extends AndroidInjector.Factory<LegalActivity> {
    }
  }
}
