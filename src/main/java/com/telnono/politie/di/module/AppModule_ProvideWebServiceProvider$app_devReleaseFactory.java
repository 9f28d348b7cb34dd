/*
 * Supplies a WebServicesProvider by collecting six dependencies and passing them, with the module,
 * to AppModule.provideWebServiceProvider$app_devRelease. The constructor only stores the module
 * and one provider per dependency, so nothing is resolved until get() runs. get() then asks the
 * Context, OkHttpClient, PoliceSharedPreferences, RTTChatMessageRepository, LogsDatabase and
 * CoroutineScope providers in that order. It forwards the results to the static method, which
 * rejects a null result. create() builds the factory from the same arguments.
 */
package com.telnono.politie.di.module;

import android.content.Context;

import com.telnono.politie.data.logs.LogsDatabase;
import com.telnono.politie.data.repository.RTTChatMessageRepository;
import com.telnono.politie.remote.WebServicesProvider;
import com.telnono.politie.utils.PoliceSharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

@ScopeMetadata("com.telnono.politie.di.scopes.PerApplication")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideWebServiceProvider$app_devReleaseFactory implements Factory<WebServicesProvider> {
  private final AppModule module;

  /**
   * The Context resolved from this provider is passed on as the applicationContext argument of the
   * module method.
   */
  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<PoliceSharedPreferences> preferencesProvider;

  private final Provider<RTTChatMessageRepository> repositoryProvider;

  private final Provider<LogsDatabase> databaseProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public AppModule_ProvideWebServiceProvider$app_devReleaseFactory(AppModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<PoliceSharedPreferences> preferencesProvider,
      Provider<RTTChatMessageRepository> repositoryProvider, Provider<LogsDatabase> databaseProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.preferencesProvider = preferencesProvider;
    this.repositoryProvider = repositoryProvider;
    this.databaseProvider = databaseProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public WebServicesProvider get() {
    // Java evaluates arguments left to right, so the providers are queried in parameter order, and
    // every call queries all six again because this factory keeps no result.
    return provideWebServiceProvider$app_devRelease(module, contextProvider.get(), okHttpClientProvider.get(), preferencesProvider.get(), repositoryProvider.get(), databaseProvider.get(), scopeProvider.get());
  }

  public static AppModule_ProvideWebServiceProvider$app_devReleaseFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<PoliceSharedPreferences> preferencesProvider,
      Provider<RTTChatMessageRepository> repositoryProvider, Provider<LogsDatabase> databaseProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new AppModule_ProvideWebServiceProvider$app_devReleaseFactory(module, contextProvider, okHttpClientProvider, preferencesProvider, repositoryProvider, databaseProvider, scopeProvider);
  }

  public static WebServicesProvider provideWebServiceProvider$app_devRelease(AppModule instance,
      Context applicationContext, OkHttpClient okHttpClient,
      PoliceSharedPreferences policeSharedPreferences,
      RTTChatMessageRepository chatMessageRepository, LogsDatabase logsDatabase,
      CoroutineScope coroutineScope) {
    // The argument order must match the module method's parameters, and a null result becomes a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWebServiceProvider$app_devRelease(applicationContext, okHttpClient, policeSharedPreferences, chatMessageRepository, logsDatabase, coroutineScope));
  }
}
