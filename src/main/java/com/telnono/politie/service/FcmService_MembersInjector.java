/*
 * Fills the sharedPreferences field of an FcmService that already exists, using a
 * PoliceSharedPreferences taken from a Provider. Because it sets a field on a built object instead
 * of constructing one, injectMembers has to run before any service code reads that field. The
 * static injectSharedPreferences sets the field without an injector instance.
 */
package com.telnono.politie.service;

import com.telnono.politie.utils.PoliceSharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FcmService_MembersInjector implements MembersInjector<FcmService> {
  private final Provider<PoliceSharedPreferences> policeSharedPreferencesProvider;

  public FcmService_MembersInjector(
      Provider<PoliceSharedPreferences> policeSharedPreferencesProvider) {
    this.policeSharedPreferencesProvider = policeSharedPreferencesProvider;
  }

  public static MembersInjector<FcmService> create(
      Provider<PoliceSharedPreferences> policeSharedPreferencesProvider) {
    return new FcmService_MembersInjector(policeSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(FcmService instance) {
    // One Provider read per call, so injecting the same service twice replaces the field with
    // whatever the Provider returns the second time.
    injectSharedPreferences(instance, policeSharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.telnono.politie.service.FcmService.sharedPreferences")
  public static void injectSharedPreferences(FcmService instance,
      PoliceSharedPreferences sharedPreferences) {
    // This is a plain field assignment, so the field cannot be private, and a null argument is
    // stored as it is.
    instance.sharedPreferences = sharedPreferences;
  }
}
