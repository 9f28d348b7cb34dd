/*
 * Attaches a Dagger subcomponent for InstructionsActivity under the including component, so the
 * activity's fields are filled from the parent's bindings.
 */
package com.telnono.politie.di;

import com.telnono.politie.ui.userinstructions.InstructionsActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = ActivityBuilder_BindInstructionsActivity$app_devRelease.InstructionsActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindInstructionsActivity$app_devRelease {
  private ActivityBuilder_BindInstructionsActivity$app_devRelease() {}

  /**
   * Without its own modules or scope, this subcomponent adds no bindings and relies entirely on
   * the parent graph.
   */
  @Subcomponent

  public interface InstructionsActivitySubcomponent extends AndroidInjector<InstructionsActivity> {
    @Subcomponent.Factory

    public interface Factory extends AndroidInjector.Factory<InstructionsActivity> {
    }
  }
}
