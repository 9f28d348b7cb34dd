/*
 * Builds DataProcessingService values for injection by fetching an OkHttpClient and a Gson from
 * their providers and handing both to ApiModule.provideDataProcessingService. The factory holds no
 * instance of its own, so every get() resolves both dependencies again and calls the module again.
 * The static create() wraps a module and two providers, and the static
 * provideDataProcessingService() runs the module call with values the caller already has.
 */
package com.telnono.politie.di.module;

import com.google.gson.Gson;
import com.telnono.politie.remote.service.DataProcessingService;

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
public final class ApiModule_ProvideDataProcessingServiceFactory implements Factory<DataProcessingService> {
  private final ApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public ApiModule_ProvideDataProcessingServiceFactory(ApiModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DataProcessingService get() {
    // Arguments are evaluated left to right, so the OkHttpClient provider is always asked before
    // the Gson provider.
    return provideDataProcessingService(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  public static ApiModule_ProvideDataProcessingServiceFactory create(ApiModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new ApiModule_ProvideDataProcessingServiceFactory(module, okHttpClientProvider, gsonProvider);
  }

  public static DataProcessingService provideDataProcessingService(ApiModule module,
      OkHttpClient okHttpClient, Gson gson) {
    // If the module returns null, this check throws a NullPointerException here, so null never
    // reaches an injection point.
    return Preconditions.checkNotNullFromProvides(module.provideDataProcessingService(okHttpClient, gson));
  }
}
