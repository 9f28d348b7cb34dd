/*
 * Declares the Dagger subcomponent that injects FeedbackActivity, made a child of the component
 * installing this module.
 */
package com.telnono.politie.di;

import com.telnono.politie.ui.feedback.FeedbackActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = ActivityBuilder_BindFeedbackActivity$app_devRelease.FeedbackActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindFeedbackActivity$app_devRelease {
  /**
   * The module is only a holder for the subcomponents reference and is never instantiated.
   */
  private ActivityBuilder_BindFeedbackActivity$app_devRelease() {}

  @Subcomponent

  public interface FeedbackActivitySubcomponent extends AndroidInjector<FeedbackActivity> {
    /**
     * The factory is seeded with the FeedbackActivity instance being injected.
     */
    @Subcomponent.Factory

    public interface Factory extends AndroidInjector.Factory<FeedbackActivity> {
    }
  }
}
