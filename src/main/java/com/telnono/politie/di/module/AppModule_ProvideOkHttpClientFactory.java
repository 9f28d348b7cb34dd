/*
 * Assembles an OkHttpClient by resolving PoliceSharedPreferences, LogsDatabase and AuthInterceptor
 * from their providers and passing all three to AppModule.provideOkHttpClient. Each of those
 * inputs has its own provider, so this factory depends on whatever bindings back the preferences,
 * the logs database and the interceptor. No client is kept in the factory, so each get() resolves
 * all three dependencies and calls the module again.
 */
package com.telnono.politie.di.module;

import com.telnono.politie.data.logs.LogsDatabase;
import com.telnono.politie.remote.interceptor.AuthInterceptor;
import com.telnono.politie.utils.PoliceSharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("com.telnono.politie.di.scopes.PerApplication")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<PoliceSharedPreferences> preferencesProvider;

  private final Provider<LogsDatabase> logsDatabaseProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  // The three providers must be given in the order preferences, logs database, auth interceptor,
  // because the parameters are positional and have different types.
  public AppModule_ProvideOkHttpClientFactory(AppModule module,
      Provider<PoliceSharedPreferences> preferencesProvider,
      Provider<LogsDatabase> logsDatabaseProvider,
      Provider<AuthInterceptor> authInterceptorProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.logsDatabaseProvider = logsDatabaseProvider;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments are evaluated left to right, so the preferences are resolved first, then the logs
    // database, then the interceptor, all before the module builds the client.
    return provideOkHttpClient(module, preferencesProvider.get(), logsDatabaseProvider.get(), authInterceptorProvider.get());
  }

  public static AppModule_ProvideOkHttpClientFactory create(AppModule module,
      Provider<PoliceSharedPreferences> preferencesProvider,
      Provider<LogsDatabase> logsDatabaseProvider,
      Provider<AuthInterceptor> authInterceptorProvider) {
    return new AppModule_ProvideOkHttpClientFactory(module, preferencesProvider, logsDatabaseProvider, authInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(AppModule module,
      PoliceSharedPreferences preferences, LogsDatabase logsDatabase,
      AuthInterceptor authInterceptor) {
    // A null client from the module produces a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideOkHttpClient(preferences, logsDatabase, authInterceptor));
  }
}
