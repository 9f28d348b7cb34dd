/*
 * Builds ChatWebSocketListener objects for Dagger from five dependencies: an Android Context, the
 * RTT chat message repository, preferences, the logs database and a coroutine scope. get()
 * resolves each provider and hands the values to newInstance(), which is the only place the
 * listener's constructor is called. create() just wraps the providers in a new factory. Only
 * providers are stored, so each get() yields a new listener with freshly resolved dependencies.
 */
package com.telnono.politie.remote;

import android.content.Context;

import com.telnono.politie.data.logs.LogsDatabase;
import com.telnono.politie.data.repository.RTTChatMessageRepository;
import com.telnono.politie.utils.PoliceSharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * No scope value is recorded, and this class keeps no built listener. Code that needs a single
 * listener must hold on to the one it receives.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatWebSocketListener_Factory implements Factory<ChatWebSocketListener> {
  private final Provider<Context> contextProvider;

  private final Provider<RTTChatMessageRepository> repositoryProvider;

  private final Provider<PoliceSharedPreferences> preferencesProvider;

  private final Provider<LogsDatabase> databaseProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public ChatWebSocketListener_Factory(Provider<Context> contextProvider,
      Provider<RTTChatMessageRepository> repositoryProvider,
      Provider<PoliceSharedPreferences> preferencesProvider, Provider<LogsDatabase> databaseProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.databaseProvider = databaseProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public ChatWebSocketListener get() {
    // The five providers are resolved left to right in constructor order. A provider that throws
    // stops creation before the listener exists, and the later providers are not queried.
    return newInstance(contextProvider.get(), repositoryProvider.get(), preferencesProvider.get(), databaseProvider.get(), scopeProvider.get());
  }

  public static ChatWebSocketListener_Factory create(Provider<Context> contextProvider,
      Provider<RTTChatMessageRepository> repositoryProvider,
      Provider<PoliceSharedPreferences> preferencesProvider, Provider<LogsDatabase> databaseProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new ChatWebSocketListener_Factory(contextProvider, repositoryProvider, preferencesProvider, databaseProvider, scopeProvider);
  }

  /**
   * Takes already-resolved objects, so a listener can be built without any provider when all five
   * values are at hand.
   */
  public static ChatWebSocketListener newInstance(Context context,
      RTTChatMessageRepository repository, PoliceSharedPreferences preferences,
      LogsDatabase database, CoroutineScope scope) {
    return new ChatWebSocketListener(context, repository, preferences, database, scope);
  }
}
