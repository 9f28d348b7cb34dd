/*
 * Produces DataProcessingServiceMock values by pulling an OkHttpClient and a Gson from their
 * providers and passing them to ApiModule.provideDataProcessingServiceMock. It takes the same
 * inputs as the DataProcessingService factory, but it calls a different module method and returns
 * a different type. Nothing is cached in the factory, so each get() queries both providers and
 * calls the module once more.
 */
package com.telnono.politie.di.module;

import com.google.gson.Gson;
import com.telnono.politie.remote.service.DataProcessingServiceMock;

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
public final class ApiModule_ProvideDataProcessingServiceMockFactory implements Factory<DataProcessingServiceMock> {
  private final ApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public ApiModule_ProvideDataProcessingServiceMockFactory(ApiModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DataProcessingServiceMock get() {
    // Both providers are queried on every call, OkHttpClient first and then Gson, before the
    // module method runs.
    return provideDataProcessingServiceMock(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  public static ApiModule_ProvideDataProcessingServiceMockFactory create(ApiModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new ApiModule_ProvideDataProcessingServiceMockFactory(module, okHttpClientProvider, gsonProvider);
  }

  public static DataProcessingServiceMock provideDataProcessingServiceMock(ApiModule module,
      OkHttpClient okHttpClient, Gson gson) {
    // A null result from the module is rejected here with a NullPointerException rather than being
    // returned.
    return Preconditions.checkNotNullFromProvides(module.provideDataProcessingServiceMock(okHttpClient, gson));
  }
}
