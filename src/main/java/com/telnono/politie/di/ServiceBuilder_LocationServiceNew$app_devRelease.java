/*
 * Gives LocationUpdatesService its own Dagger subcomponent, placed under the including component
 * so the service can draw on the parent's bindings.
 */
package com.telnono.politie.di;

import com.telnono.politie.service.LocationUpdatesService;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = ServiceBuilder_LocationServiceNew$app_devRelease.LocationUpdatesServiceSubcomponent.class
)
public abstract class ServiceBuilder_LocationServiceNew$app_devRelease {
  private ServiceBuilder_LocationServiceNew$app_devRelease() {}

  /**
   * With no modules or scope, every dependency of the service must be bound further up the graph.
   */
  @Subcomponent

  public interface LocationUpdatesServiceSubcomponent extends AndroidInjector<LocationUpdatesService> {
    /**
     * create takes the LocationUpdatesService instance, and the injector it returns is then used
     * to inject that instance.
     */
    @Subcomponent.Factory

    // The framework will use this to construct the subcomponent instance!
    public interface Factory extends AndroidInjector.Factory<LocationUpdatesService> {
    }
  }
}
