/*
 * Fills five fields of a PhoneCallActivity, the most of any injector here: a logs database, a
 * GetGvsTimestampUseCase, an analytics helper, a preferences wrapper and a view-model factory.
 * Providers are stored at construction and resolved only in injectMembers. Each value then goes
 * through a static setter that assigns one field. Unlike in VerifyPhoneNumberActivity, the
 * preferences field here is named policeSharedPreferences, and the setter and annotation follow
 * that name.
 */
package com.telnono.politie.ui.phonecall.view;

import com.telnono.politie.data.logs.LogsDatabase;
import com.telnono.politie.domain.emergency.GetGvsTimestampUseCase;
import com.telnono.politie.ui.injection.module.InjectingSavedStateViewModelFactory;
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
public final class PhoneCallActivity_MembersInjector implements MembersInjector<PhoneCallActivity> {
  // Field order here starts with logsDatabase rather than faUtil as in
  // VerifyPhoneNumberActivity_MembersInjector, and injectMembers resolves the providers in this
  // same order.
  private final Provider<LogsDatabase> logsDatabaseProvider;

  private final Provider<GetGvsTimestampUseCase> getGvsTimestampUseCaseProvider;

  private final Provider<FAUtil> faUtilProvider;

  private final Provider<PoliceSharedPreferences> policeSharedPreferencesProvider;

  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  public PhoneCallActivity_MembersInjector(Provider<LogsDatabase> logsDatabaseProvider,
      Provider<GetGvsTimestampUseCase> getGvsTimestampUseCaseProvider,
      Provider<FAUtil> faUtilProvider,
      Provider<PoliceSharedPreferences> policeSharedPreferencesProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider) {
    this.logsDatabaseProvider = logsDatabaseProvider;
    this.getGvsTimestampUseCaseProvider = getGvsTimestampUseCaseProvider;
    this.faUtilProvider = faUtilProvider;
    this.policeSharedPreferencesProvider = policeSharedPreferencesProvider;
    this.abstractFactoryProvider = abstractFactoryProvider;
  }

  // Five parameters, each a Provider with a distinct type argument, so a call with them in the
  // wrong order does not compile.
  public static MembersInjector<PhoneCallActivity> create(
      Provider<LogsDatabase> logsDatabaseProvider,
      Provider<GetGvsTimestampUseCase> getGvsTimestampUseCaseProvider,
      Provider<FAUtil> faUtilProvider,
      Provider<PoliceSharedPreferences> policeSharedPreferencesProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider) {
    return new PhoneCallActivity_MembersInjector(logsDatabaseProvider, getGvsTimestampUseCaseProvider, faUtilProvider, policeSharedPreferencesProvider, abstractFactoryProvider);
  }

  // Order is logsDatabase, getGvsTimestampUseCase, faUtil, policeSharedPreferences,
  // abstractFactory; a provider that throws leaves the earlier fields set and the later ones
  // unassigned.
  @Override
  public void injectMembers(PhoneCallActivity instance) {
    injectLogsDatabase(instance, logsDatabaseProvider.get());
    injectGetGvsTimestampUseCase(instance, getGvsTimestampUseCaseProvider.get());
    injectFaUtil(instance, faUtilProvider.get());
    injectPoliceSharedPreferences(instance, policeSharedPreferencesProvider.get());
    injectAbstractFactory(instance, abstractFactoryProvider.get());
  }

  @InjectedFieldSignature("com.telnono.politie.ui.phonecall.view.PhoneCallActivity.logsDatabase")
  public static void injectLogsDatabase(PhoneCallActivity instance, LogsDatabase logsDatabase) {
    instance.logsDatabase = logsDatabase;
  }

  // Stores the use case object only; nothing here invokes it.
  @InjectedFieldSignature("com.telnono.politie.ui.phonecall.view.PhoneCallActivity.getGvsTimestampUseCase")
  public static void injectGetGvsTimestampUseCase(PhoneCallActivity instance,
      GetGvsTimestampUseCase getGvsTimestampUseCase) {
    instance.getGvsTimestampUseCase = getGvsTimestampUseCase;
  }

  @InjectedFieldSignature("com.telnono.politie.ui.phonecall.view.PhoneCallActivity.faUtil")
  public static void injectFaUtil(PhoneCallActivity instance, FAUtil faUtil) {
    instance.faUtil = faUtil;
  }

  @InjectedFieldSignature("com.telnono.politie.ui.phonecall.view.PhoneCallActivity.policeSharedPreferences")
  public static void injectPoliceSharedPreferences(PhoneCallActivity instance,
      PoliceSharedPreferences policeSharedPreferences) {
    instance.policeSharedPreferences = policeSharedPreferences;
  }

  // abstractFactory receives the same InjectingSavedStateViewModelFactory type that
  // VerifyPhoneNumberActivity gets, supplied through this injector's own provider.
  @InjectedFieldSignature("com.telnono.politie.ui.phonecall.view.PhoneCallActivity.abstractFactory")
  public static void injectAbstractFactory(PhoneCallActivity instance,
      InjectingSavedStateViewModelFactory abstractFactory) {
    instance.abstractFactory = abstractFactory;
  }
}
