/*
 * Declares a Dagger subcomponent that injects FcmService, a service and not an activity, attached
 * under the component that includes this module.
 */
package com.telnono.politie.di;

import com.telnono.politie.service.FcmService;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = ServiceBuilder_FcmServiceNew$app_devRelease.FcmServiceSubcomponent.class
)
public abstract class ServiceBuilder_FcmServiceNew$app_devRelease {
  private ServiceBuilder_FcmServiceNew$app_devRelease() {}

  @Subcomponent

  public interface FcmServiceSubcomponent extends AndroidInjector<FcmService> {
    /**
     * The seed instance is the running FcmService, and the injector that is returned fills that
     * same object's fields.
     */
    @Subcomponent.Factory

    // The framework will use this to construct the subcomponent instance!
    public interface Factory extends AndroidInjector.Factory<FcmService> {
    }
  }
}
