/*
 * Defines the Dagger subcomponent that injects LanguageSelectionActivity, extending the parent
 * graph with the bindings from LangSelectionModule.
 */
package com.telnono.politie.di;

import com.telnono.politie.ui.injection.module.LangSelectionModule;
import com.telnono.politie.ui.settings.LanguageSelectionActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = ActivityBuilder_BindLangSelectionActivity$app_devRelease.LanguageSelectionActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindLangSelectionActivity$app_devRelease {
  private ActivityBuilder_BindLangSelectionActivity$app_devRelease() {}

  /**
   * LangSelectionModule is installed only here, so its bindings reach this activity and no sibling
   * injector, while the parent's bindings stay visible.
   */
  @Subcomponent(
      modules = LangSelectionModule.class
  )

  public interface LanguageSelectionActivitySubcomponent extends AndroidInjector<LanguageSelectionActivity> {
    /**
     * create takes the activity being injected, which a module binding could then depend on.
     */
    @Subcomponent.Factory

    public interface Factory extends AndroidInjector.Factory<LanguageSelectionActivity> {
    }
  }
}
