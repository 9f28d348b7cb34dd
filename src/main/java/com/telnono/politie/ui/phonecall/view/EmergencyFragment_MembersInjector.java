/*
 * Fills four fields of an EmergencyFragment: an analytics helper, a preferences wrapper, a Google
 * Play services location client and a logs database. The constructor and create() only keep the
 * four providers. injectMembers then resolves them one by one in declaration order and writes each
 * result through its own static setter. Because the setters assign the fragment's fields directly,
 * those fields must not be private, and the field names in the annotations must match them.
 */
package com.telnono.politie.ui.phonecall.view;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.telnono.politie.data.logs.LogsDatabase;
import com.telnono.politie.utils.PoliceSharedPreferences;
import com.telnono.politie.utils.analytics.FAUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmergencyFragment_MembersInjector implements MembersInjector<EmergencyFragment> {
  private final Provider<FAUtil> faUtilProvider;

  private final Provider<PoliceSharedPreferences> sharedPreferencesProvider;

  // Supplies the FusedLocationProviderClient from Google Play services location; this injector
  // only passes it on and makes no location request itself.
  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<LogsDatabase> logsDatabaseProvider;

  // Arguments must come in the same order as in create(); all four are Provider types with
  // different type arguments, so swapping two fails to compile rather than injecting the wrong
  // value.
  public EmergencyFragment_MembersInjector(Provider<FAUtil> faUtilProvider,
      Provider<PoliceSharedPreferences> sharedPreferencesProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<LogsDatabase> logsDatabaseProvider) {
    this.faUtilProvider = faUtilProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.logsDatabaseProvider = logsDatabaseProvider;
  }

  public static MembersInjector<EmergencyFragment> create(Provider<FAUtil> faUtilProvider,
      Provider<PoliceSharedPreferences> sharedPreferencesProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<LogsDatabase> logsDatabaseProvider) {
    return new EmergencyFragment_MembersInjector(faUtilProvider, sharedPreferencesProvider, fusedLocationProviderClientProvider, logsDatabaseProvider);
  }

  // Four lookups happen in sequence: faUtil, sharedPreferences, fusedLocationProviderClient,
  // logsDatabase; if one get() throws, the fields before it are already set and those after it are
  // left untouched.
  @Override
  public void injectMembers(EmergencyFragment instance) {
    injectFaUtil(instance, faUtilProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectFusedLocationProviderClient(instance, fusedLocationProviderClientProvider.get());
    injectLogsDatabase(instance, logsDatabaseProvider.get());
  }

  @InjectedFieldSignature("com.telnono.politie.ui.phonecall.view.EmergencyFragment.faUtil")
  public static void injectFaUtil(EmergencyFragment instance, FAUtil faUtil) {
    instance.faUtil = faUtil;
  }

  @InjectedFieldSignature("com.telnono.politie.ui.phonecall.view.EmergencyFragment.sharedPreferences")
  public static void injectSharedPreferences(EmergencyFragment instance,
      PoliceSharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  @InjectedFieldSignature("com.telnono.politie.ui.phonecall.view.EmergencyFragment.fusedLocationProviderClient")
  public static void injectFusedLocationProviderClient(EmergencyFragment instance,
      FusedLocationProviderClient fusedLocationProviderClient) {
    instance.fusedLocationProviderClient = fusedLocationProviderClient;
  }

  // Stores the LogsDatabase reference only; opening or closing the database is not done here.
  @InjectedFieldSignature("com.telnono.politie.ui.phonecall.view.EmergencyFragment.logsDatabase")
  public static void injectLogsDatabase(EmergencyFragment instance, LogsDatabase logsDatabase) {
    instance.logsDatabase = logsDatabase;
  }
}
