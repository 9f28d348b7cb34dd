/*
 * Builds PhoneNumberVerificationRepository instances from a PhoneNumberVerificationService
 * provider. create() stores the provider, get() resolves it, and newInstance() calls the
 * constructor.
 */
package com.telnono.politie.ui.phonecall.repository;

import com.telnono.politie.remote.service.PhoneNumberVerificationService;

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
public final class PhoneNumberVerificationRepository_Factory implements Factory<PhoneNumberVerificationRepository> {
  // Held rather than resolved at construction, so the service is looked up only when get() runs.
  private final Provider<PhoneNumberVerificationService> serviceProvider;

  public PhoneNumberVerificationRepository_Factory(
      Provider<PhoneNumberVerificationService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  // Calls serviceProvider.get() and the constructor each time, so two calls yield two distinct
  // repository objects, which may share one service if the provider returns the same one.
  @Override
  public PhoneNumberVerificationRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static PhoneNumberVerificationRepository_Factory create(
      Provider<PhoneNumberVerificationService> serviceProvider) {
    return new PhoneNumberVerificationRepository_Factory(serviceProvider);
  }

  public static PhoneNumberVerificationRepository newInstance(
      PhoneNumberVerificationService service) {
    return new PhoneNumberVerificationRepository(service);
  }
}
