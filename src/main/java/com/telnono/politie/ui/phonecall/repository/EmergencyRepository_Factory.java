/*
 * Builds EmergencyRepository instances from a DataProcessingService provider. get() resolves the
 * service and passes it to newInstance, which calls the constructor, while create() only wraps the
 * provider.
 */
package com.telnono.politie.ui.phonecall.repository;

import com.telnono.politie.remote.service.DataProcessingService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmergencyRepository_Factory implements Factory<EmergencyRepository> {
  private final Provider<DataProcessingService> serviceProvider;

  public EmergencyRepository_Factory(Provider<DataProcessingService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  // Every call constructs a fresh repository; any reuse of a single instance has to come from
  // whoever wraps this factory.
  @Override
  public EmergencyRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static EmergencyRepository_Factory create(
      Provider<DataProcessingService> serviceProvider) {
    return new EmergencyRepository_Factory(serviceProvider);
  }

  // Static, so the repository can be built from an already resolved service without a provider.
  public static EmergencyRepository newInstance(DataProcessingService service) {
    return new EmergencyRepository(service);
  }
}
