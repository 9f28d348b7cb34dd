/*
 * Creates PhoneNumberVerificationService values by taking an OkHttpClient and a Gson from their
 * providers and forwarding both to ApiModule.providePhoneNumberVerificationService. get() is the
 * lazy path that resolves the dependencies at request time. The static provider method is for
 * callers that already hold concrete instances. The factory stores only the module and the two
 * providers, never a result.
 */
package com.telnono.politie.di.module;

import com.google.gson.Gson;
import com.telnono.politie.remote.service.PhoneNumberVerificationService;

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
public final class ApiModule_ProvidePhoneNumberVerificationServiceFactory implements Factory<PhoneNumberVerificationService> {
  private final ApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public ApiModule_ProvidePhoneNumberVerificationServiceFactory(ApiModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PhoneNumberVerificationService get() {
    // The OkHttpClient is resolved before the Gson, and both are fetched anew on each call.
    return providePhoneNumberVerificationService(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  public static ApiModule_ProvidePhoneNumberVerificationServiceFactory create(ApiModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new ApiModule_ProvidePhoneNumberVerificationServiceFactory(module, okHttpClientProvider, gsonProvider);
  }

  public static PhoneNumberVerificationService providePhoneNumberVerificationService(ApiModule module,
      OkHttpClient okHttpClient, Gson gson) {
    // The module's return value must be non-null; a null makes this line throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providePhoneNumberVerificationService(okHttpClient, gson));
  }
}
