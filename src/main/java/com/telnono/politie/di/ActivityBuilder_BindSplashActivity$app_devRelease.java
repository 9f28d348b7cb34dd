/*
 * Dagger module that declares a subcomponent for injecting SplashActivity, with
 * SplashActivityModule supplying its bindings. The nested Factory is how AndroidInjector builds
 * one subcomponent for each activity instance.
 */
package com.telnono.politie.di;

import com.telnono.politie.ui.injection.module.SplashActivityModule;
import com.telnono.politie.ui.splash.view.SplashActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = ActivityBuilder_BindSplashActivity$app_devRelease.SplashActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindSplashActivity$app_devRelease {
  /**
   * The private constructor means the class is never instantiated; Dagger reads only its
   * annotations.
   */
  private ActivityBuilder_BindSplashActivity$app_devRelease() {}

  @Subcomponent(
      modules = SplashActivityModule.class
  )

  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Factory

    public interface Factory extends AndroidInjector.Factory<SplashActivity> {
    }
  }
}
