/*
 * Holds one provider per dependency and, when injectMembers runs, takes a value from each and
 * writes it straight into the matching field of a PolitieApplication. Each static inject method
 * does a single field write and can be called on its own; injectMembers runs all six in a fixed
 * order. Nothing here caches a value, so whether a field shares an object with other injection
 * sites depends only on the providers given to the constructor or to create.
 */
package com.telnono.politie;

import androidx.work.DelegatingWorkerFactory;
import androidx.work.PeriodicWorkRequest;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.telnono.politie.data.logs.LogsDatabase;
import com.telnono.politie.utils.PoliceSharedPreferences;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the six injected fields of the PolitieApplication that Android created.
 */
@QualifierMetadata
@DaggerGenerated
public final class PolitieApplication_MembersInjector implements MembersInjector<PolitieApplication> {
  /**
   * The providers are held, not resolved, until injectMembers runs, so building this injector
   * creates none of the dependencies.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PoliceSharedPreferences> policeSharedPreferencesProvider;

  private final Provider<PeriodicWorkRequest> uploadLogsWorkRequestProvider;

  private final Provider<DelegatingWorkerFactory> delegatingWorkerFactoryProvider;

  private final Provider<LogsDatabase> logsDatabaseProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public PolitieApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PoliceSharedPreferences> policeSharedPreferencesProvider,
      Provider<PeriodicWorkRequest> uploadLogsWorkRequestProvider,
      Provider<DelegatingWorkerFactory> delegatingWorkerFactoryProvider,
      Provider<LogsDatabase> logsDatabaseProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.policeSharedPreferencesProvider = policeSharedPreferencesProvider;
    this.uploadLogsWorkRequestProvider = uploadLogsWorkRequestProvider;
    this.delegatingWorkerFactoryProvider = delegatingWorkerFactoryProvider;
    this.logsDatabaseProvider = logsDatabaseProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  /**
   * Does the same as the constructor, but the caller gets the result typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<PolitieApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PoliceSharedPreferences> policeSharedPreferencesProvider,
      Provider<PeriodicWorkRequest> uploadLogsWorkRequestProvider,
      Provider<DelegatingWorkerFactory> delegatingWorkerFactoryProvider,
      Provider<LogsDatabase> logsDatabaseProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new PolitieApplication_MembersInjector(androidInjectorProvider, policeSharedPreferencesProvider, uploadLogsWorkRequestProvider, delegatingWorkerFactoryProvider, logsDatabaseProvider, firebaseRemoteConfigProvider);
  }

  /**
   * Calls get on each provider once per call, in field order; a provider that builds a new object
   * on each get gives every call its own instance.
   */
  @Override
  public void injectMembers(PolitieApplication instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPoliceSharedPreferences(instance, policeSharedPreferencesProvider.get());
    // The work request and the worker factory are only assigned like the other fields; nothing in
    // this class schedules work or registers the factory.
    injectUploadLogsWorkRequest(instance, uploadLogsWorkRequestProvider.get());
    injectDelegatingWorkerFactory(instance, delegatingWorkerFactoryProvider.get());
    injectLogsDatabase(instance, logsDatabaseProvider.get());
    injectFirebaseRemoteConfig(instance, firebaseRemoteConfigProvider.get());
  }

  /**
   * These static methods assign the field directly, so each field in PolitieApplication must stay
   * non-private for this class in the same package to reach it; the annotation records which field
   * is written.
   */
  @InjectedFieldSignature("com.telnono.politie.PolitieApplication.androidInjector")
  public static void injectAndroidInjector(PolitieApplication instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  @InjectedFieldSignature("com.telnono.politie.PolitieApplication.policeSharedPreferences")
  public static void injectPoliceSharedPreferences(PolitieApplication instance,
      PoliceSharedPreferences policeSharedPreferences) {
    instance.policeSharedPreferences = policeSharedPreferences;
  }

  @InjectedFieldSignature("com.telnono.politie.PolitieApplication.uploadLogsWorkRequest")
  public static void injectUploadLogsWorkRequest(PolitieApplication instance,
      PeriodicWorkRequest uploadLogsWorkRequest) {
    instance.uploadLogsWorkRequest = uploadLogsWorkRequest;
  }

  @InjectedFieldSignature("com.telnono.politie.PolitieApplication.delegatingWorkerFactory")
  public static void injectDelegatingWorkerFactory(PolitieApplication instance,
      DelegatingWorkerFactory delegatingWorkerFactory) {
    instance.delegatingWorkerFactory = delegatingWorkerFactory;
  }

  @InjectedFieldSignature("com.telnono.politie.PolitieApplication.logsDatabase")
  public static void injectLogsDatabase(PolitieApplication instance, LogsDatabase logsDatabase) {
    instance.logsDatabase = logsDatabase;
  }

  @InjectedFieldSignature("com.telnono.politie.PolitieApplication.firebaseRemoteConfig")
  public static void injectFirebaseRemoteConfig(PolitieApplication instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }
}
