/*
 * Sets nine fields of a LocationUpdatesService that has already been created, reading each value
 * from its own Provider. The constructor, or create, stores the nine Providers and nothing else.
 * injectMembers then reads each Provider once and writes the result through the matching static
 * inject method. Code in the service can rely on these fields only after injectMembers has
 * returned. Each static method can also be called alone to set just its one field.
 */
package com.telnono.politie.service;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.telnono.politie.data.logs.LogsDatabase;
import com.telnono.politie.domain.emergency.SendEmergencyDataToGVSUseCase;
import com.telnono.politie.domain.executor.PostExecutionThread;
import com.telnono.politie.remote.WebServiceInteractor;
import com.telnono.politie.ui.common.LocationNotificationBuilder;
import com.telnono.politie.utils.PoliceSharedPreferences;
import com.telnono.politie.utils.analytics.FAUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LocationUpdatesService_MembersInjector implements MembersInjector<LocationUpdatesService> {
  /**
   * One Provider per injected field and no other state, so a single injector can serve several
   * service instances, each getting whatever its Providers return at that moment.
   */
  private final Provider<SendEmergencyDataToGVSUseCase> sendEmergencyDataToGVSUseCaseProvider;

  private final Provider<PoliceSharedPreferences> sharedPreferencesProvider;

  /**
   * Which Android Context this Provider returns is decided by the binding that supplies it, not by
   * this injector.
   */
  private final Provider<Context> contextProvider;

  private final Provider<WebServiceInteractor> interactorProvider;

  private final Provider<FAUtil> faUtilProvider;

  /**
   * The Play services location client is taken from the graph like every other field, so the
   * service gets whichever instance the binding supplies.
   */
  private final Provider<FusedLocationProviderClient> fusedLocationClientProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<LocationNotificationBuilder> locationNotificationBuilderProvider;

  private final Provider<LogsDatabase> logsDatabaseProvider;

  /**
   * Every parameter has a distinct type, so passing the arguments in the wrong order, here or in
   * create, fails to compile instead of filling the wrong field.
   */
  public LocationUpdatesService_MembersInjector(
      Provider<SendEmergencyDataToGVSUseCase> sendEmergencyDataToGVSUseCaseProvider,
      Provider<PoliceSharedPreferences> sharedPreferencesProvider,
      Provider<Context> contextProvider,
      Provider<WebServiceInteractor> interactorProvider,
      Provider<FAUtil> faUtilProvider,
      Provider<FusedLocationProviderClient> fusedLocationClientProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LocationNotificationBuilder> locationNotificationBuilderProvider,
      Provider<LogsDatabase> logsDatabaseProvider) {
    this.sendEmergencyDataToGVSUseCaseProvider = sendEmergencyDataToGVSUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
    this.interactorProvider = interactorProvider;
    this.faUtilProvider = faUtilProvider;
    this.fusedLocationClientProvider = fusedLocationClientProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.locationNotificationBuilderProvider = locationNotificationBuilderProvider;
    this.logsDatabaseProvider = logsDatabaseProvider;
  }

  public static MembersInjector<LocationUpdatesService> create(
      Provider<SendEmergencyDataToGVSUseCase> sendEmergencyDataToGVSUseCaseProvider,
      Provider<PoliceSharedPreferences> sharedPreferencesProvider,
      Provider<Context> contextProvider,
      Provider<WebServiceInteractor> interactorProvider,
      Provider<FAUtil> faUtilProvider,
      Provider<FusedLocationProviderClient> fusedLocationClientProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LocationNotificationBuilder> locationNotificationBuilderProvider,
      Provider<LogsDatabase> logsDatabaseProvider) {
    // Passes the Providers straight through in constructor order. No Provider is read yet, so
    // creating the injector triggers no dependency construction.
    return new LocationUpdatesService_MembersInjector(sendEmergencyDataToGVSUseCaseProvider, sharedPreferencesProvider, contextProvider, interactorProvider, faUtilProvider, fusedLocationClientProvider, postExecutionThreadProvider, locationNotificationBuilderProvider, logsDatabaseProvider);
  }

  /**
   * Writes the fields in declaration order and calls each Provider exactly once per call. If a
   * Provider throws, the fields after it keep whatever values they held before.
   */
  @Override
  public void injectMembers(LocationUpdatesService instance) {
    // A repeated call fetches fresh values from all nine Providers and overwrites every field,
    // including ones already set.
    injectSendEmergencyDataToGVSUseCase(instance, sendEmergencyDataToGVSUseCaseProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectContext(instance, contextProvider.get());
    injectInteractor(instance, interactorProvider.get());
    injectFaUtil(instance, faUtilProvider.get());
    injectFusedLocationClient(instance, fusedLocationClientProvider.get());
    injectPostExecutionThread(instance, postExecutionThreadProvider.get());
    injectLocationNotificationBuilder(instance, locationNotificationBuilderProvider.get());
    injectLogsDatabase(instance, logsDatabaseProvider.get());
  }

  /**
   * The annotation string records the exact field this method writes. The assignment only compiles
   * because the field is visible within this package.
   */
  @InjectedFieldSignature("com.telnono.politie.service.LocationUpdatesService.sendEmergencyDataToGVSUseCase")
  public static void injectSendEmergencyDataToGVSUseCase(LocationUpdatesService instance,
      SendEmergencyDataToGVSUseCase sendEmergencyDataToGVSUseCase) {
    instance.sendEmergencyDataToGVSUseCase = sendEmergencyDataToGVSUseCase;
  }

  @InjectedFieldSignature("com.telnono.politie.service.LocationUpdatesService.sharedPreferences")
  public static void injectSharedPreferences(LocationUpdatesService instance,
      PoliceSharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  @InjectedFieldSignature("com.telnono.politie.service.LocationUpdatesService.context")
  public static void injectContext(LocationUpdatesService instance, Context context) {
    // The value is stored unchecked, so a null Context from the Provider is assigned like any
    // other value.
    instance.context = context;
  }

  @InjectedFieldSignature("com.telnono.politie.service.LocationUpdatesService.interactor")
  public static void injectInteractor(LocationUpdatesService instance,
      WebServiceInteractor interactor) {
    instance.interactor = interactor;
  }

  @InjectedFieldSignature("com.telnono.politie.service.LocationUpdatesService.faUtil")
  public static void injectFaUtil(LocationUpdatesService instance, FAUtil faUtil) {
    instance.faUtil = faUtil;
  }

  @InjectedFieldSignature("com.telnono.politie.service.LocationUpdatesService.fusedLocationClient")
  public static void injectFusedLocationClient(LocationUpdatesService instance,
      FusedLocationProviderClient fusedLocationClient) {
    // This replaces any client the service already holds; the earlier instance is simply dropped
    // from the field.
    instance.fusedLocationClient = fusedLocationClient;
  }

  @InjectedFieldSignature("com.telnono.politie.service.LocationUpdatesService.postExecutionThread")
  public static void injectPostExecutionThread(LocationUpdatesService instance,
      PostExecutionThread postExecutionThread) {
    // Set like the others, without waiting for any earlier field, because the assignments do not
    // depend on one another.
    instance.postExecutionThread = postExecutionThread;
  }

  @InjectedFieldSignature("com.telnono.politie.service.LocationUpdatesService.locationNotificationBuilder")
  public static void injectLocationNotificationBuilder(LocationUpdatesService instance,
      LocationNotificationBuilder locationNotificationBuilder) {
    instance.locationNotificationBuilder = locationNotificationBuilder;
  }

  @InjectedFieldSignature("com.telnono.politie.service.LocationUpdatesService.logsDatabase")
  public static void injectLogsDatabase(LocationUpdatesService instance, LogsDatabase logsDatabase) {
    // Last field written by injectMembers, so it is set only if all eight Providers before it
    // returned without throwing.
    instance.logsDatabase = logsDatabase;
  }
}
