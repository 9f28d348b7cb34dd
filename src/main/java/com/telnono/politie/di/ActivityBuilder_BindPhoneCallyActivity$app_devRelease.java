/*
 * Builds the Dagger subcomponent for PhoneCallActivity from two modules and the PerActivity
 * annotation, so the activity is injected from the parent graph plus these call-specific bindings.
 */
package com.telnono.politie.di;

import com.telnono.politie.di.scopes.PerActivity;
import com.telnono.politie.ui.injection.module.CallActivityModule;
import com.telnono.politie.ui.injection.module.PhoneCallActivityModule;
import com.telnono.politie.ui.phonecall.view.PhoneCallActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = ActivityBuilder_BindPhoneCallyActivity$app_devRelease.PhoneCallActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindPhoneCallyActivity$app_devRelease {
  private ActivityBuilder_BindPhoneCallyActivity$app_devRelease() {}

  /**
   * Any binding in the two modules that carries PerActivity is kept once per subcomponent, which
   * gives each PhoneCallActivity instance its own copy, not one shared across activities.
   */
  @PerActivity
  @Subcomponent(
      modules = {
          PhoneCallActivityModule.class,
          CallActivityModule.class
      }
  )

  public interface PhoneCallActivitySubcomponent extends AndroidInjector<PhoneCallActivity> {
    // A new create call, made for example after the activity is recreated, also resets those
    // per-activity instances.
    @Subcomponent.Factory

    public interface Factory extends AndroidInjector.Factory<PhoneCallActivity> {
    }
  }
}
