/*
 * Supplies a Retrofit instance by passing an OkHttpClient and a Gson to
 * AppModule.provideRetrofitInstance; both are resolved from the stored providers only when get()
 * runs. create() builds the factory, and the static provideRetrofitInstance does the delegation,
 * so it also works with values already resolved.
 */
package com.telnono.politie.di.module;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("com.telnono.politie.di.scopes.PerApplication")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideRetrofitInstanceFactory implements Factory<Retrofit> {
  private final AppModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideRetrofitInstanceFactory(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are asked again on each call, client first, and the module method runs again,
    // because nothing is cached here.
    return provideRetrofitInstance(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  public static AppModule_ProvideRetrofitInstanceFactory create(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new AppModule_ProvideRetrofitInstanceFactory(module, okHttpClientProvider, gsonProvider);
  }

  public static Retrofit provideRetrofitInstance(AppModule instance, OkHttpClient okHttpClient,
      Gson gson) {
    // A null return from the module method becomes a NullPointerException rather than a null
    // Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitInstance(okHttpClient, gson));
  }
}
