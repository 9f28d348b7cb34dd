/*
 * Builds WebServicesProvider for Dagger from six dependencies: Context, an OkHttpClient,
 * preferences, the RTT chat repository, the logs database and a coroutine scope. Apart from the
 * HTTP client, these are the same inputs ChatWebSocketListener_Factory takes. get() resolves all
 * six providers and passes them to newInstance(), the only caller of the constructor. create()
 * just wraps the providers.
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

import okhttp3.OkHttpClient;

/**
 * Singleton is recorded here only as metadata. This class keeps no instance, so get() constructs a
 * new WebServicesProvider on every call. Any single-instance guarantee has to come from the code
 * that holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WebServicesProvider_Factory implements Factory<WebServicesProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<PoliceSharedPreferences> preferencesProvider;

  private final Provider<RTTChatMessageRepository> repositoryProvider;

  private final Provider<LogsDatabase> databaseProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public WebServicesProvider_Factory(Provider<Context> contextProvider,
      Provider<OkHttpClient> clientProvider, Provider<PoliceSharedPreferences> preferencesProvider,
      Provider<RTTChatMessageRepository> repositoryProvider, Provider<LogsDatabase> databaseProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
    this.preferencesProvider = preferencesProvider;
    this.repositoryProvider = repositoryProvider;
    this.databaseProvider = databaseProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public WebServicesProvider get() {
    // The client is resolved second, matching the constructor's second parameter. All six lookups
    // finish before the constructor runs, so a failing provider leaves no partly built object.
    return newInstance(contextProvider.get(), clientProvider.get(), preferencesProvider.get(), repositoryProvider.get(), databaseProvider.get(), scopeProvider.get());
  }

  public static WebServicesProvider_Factory create(Provider<Context> contextProvider,
      Provider<OkHttpClient> clientProvider, Provider<PoliceSharedPreferences> preferencesProvider,
      Provider<RTTChatMessageRepository> repositoryProvider, Provider<LogsDatabase> databaseProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new WebServicesProvider_Factory(contextProvider, clientProvider, preferencesProvider, repositoryProvider, databaseProvider, scopeProvider);
  }

  /**
   * Builds directly from resolved values without touching any provider, for example when all six
   * objects already exist.
   */
  public static WebServicesProvider newInstance(Context context, OkHttpClient client,
      PoliceSharedPreferences preferences, RTTChatMessageRepository repository,
      LogsDatabase database, CoroutineScope scope) {
    return new WebServicesProvider(context, client, preferences, repository, database, scope);
  }
}
