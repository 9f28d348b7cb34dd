/*
 * Fills four fields of a ChatFragment that already exists, taking each value from a Provider: an
 * FAUtil, an InjectingSavedStateViewModelFactory stored as abstractFactory, a
 * PoliceSharedPreferences and a LogsDatabase. The injector holds only these Providers.
 * injectMembers pulls one value from each and writes it through the matching static inject method,
 * so the fragment's fields are set only once injectMembers has returned.
 */
package com.telnono.politie.ui.chat;

import com.telnono.politie.data.logs.LogsDatabase;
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
public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  private final Provider<FAUtil> faUtilProvider;

  /**
   * Named after the abstractFactory field it fills, though what it returns is an
   * InjectingSavedStateViewModelFactory.
   */
  private final Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider;

  private final Provider<PoliceSharedPreferences> policeSharedPreferencesProvider;

  private final Provider<LogsDatabase> logsDatabaseProvider;

  public ChatFragment_MembersInjector(Provider<FAUtil> faUtilProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<PoliceSharedPreferences> policeSharedPreferencesProvider,
      Provider<LogsDatabase> logsDatabaseProvider) {
    this.faUtilProvider = faUtilProvider;
    this.abstractFactoryProvider = abstractFactoryProvider;
    this.policeSharedPreferencesProvider = policeSharedPreferencesProvider;
    this.logsDatabaseProvider = logsDatabaseProvider;
  }

  /**
   * Only stores the Providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<ChatFragment> create(Provider<FAUtil> faUtilProvider,
      Provider<InjectingSavedStateViewModelFactory> abstractFactoryProvider,
      Provider<PoliceSharedPreferences> policeSharedPreferencesProvider,
      Provider<LogsDatabase> logsDatabaseProvider) {
    return new ChatFragment_MembersInjector(faUtilProvider, abstractFactoryProvider, policeSharedPreferencesProvider, logsDatabaseProvider);
  }

  /**
   * Each call reads all four Providers again in field order, so injecting the same fragment twice
   * replaces every field. A Provider that throws leaves the fields after it unchanged.
   */
  @Override
  public void injectMembers(ChatFragment instance) {
    injectFaUtil(instance, faUtilProvider.get());
    injectAbstractFactory(instance, abstractFactoryProvider.get());
    injectPoliceSharedPreferences(instance, policeSharedPreferencesProvider.get());
    injectLogsDatabase(instance, logsDatabaseProvider.get());
  }

  @InjectedFieldSignature("com.telnono.politie.ui.chat.ChatFragment.faUtil")
  public static void injectFaUtil(ChatFragment instance, FAUtil faUtil) {
    instance.faUtil = faUtil;
  }

  /**
   * Assigns directly into the fragment, which requires abstractFactory to be non-private, and lets
   * this one field be set without an injector.
   */
  @InjectedFieldSignature("com.telnono.politie.ui.chat.ChatFragment.abstractFactory")
  public static void injectAbstractFactory(ChatFragment instance,
      InjectingSavedStateViewModelFactory abstractFactory) {
    instance.abstractFactory = abstractFactory;
  }

  @InjectedFieldSignature("com.telnono.politie.ui.chat.ChatFragment.policeSharedPreferences")
  public static void injectPoliceSharedPreferences(ChatFragment instance,
      PoliceSharedPreferences policeSharedPreferences) {
    instance.policeSharedPreferences = policeSharedPreferences;
  }

  /**
   * Last field written by injectMembers. The annotation string names the exact field this method
   * assigns.
   */
  @InjectedFieldSignature("com.telnono.politie.ui.chat.ChatFragment.logsDatabase")
  public static void injectLogsDatabase(ChatFragment instance, LogsDatabase logsDatabase) {
    instance.logsDatabase = logsDatabase;
  }
}
