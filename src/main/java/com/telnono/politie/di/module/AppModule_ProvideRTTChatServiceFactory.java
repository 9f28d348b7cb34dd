/*
 * Supplies RTTChatService instances by delegating to AppModule.provideRTTChatService. The
 * constructor only stores the module and three providers. get() resolves an OkHttpClient, a
 * Lifecycle and a PoliceSharedPreferences from those providers, left to right, and passes them
 * with the module to the static provideRTTChatService, which refuses a null result. create()
 * builds the factory from the same arguments, and the static method can also be called directly
 * with values already in hand.
 */
package com.telnono.politie.di.module;

import com.telnono.politie.remote.service.RTTChatService;
import com.telnono.politie.utils.PoliceSharedPreferences;
import com.tinder.scarlet.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Records the PerApplication scope for the injector, but this factory holds no instance itself, so
 * every get() call runs the module method again.
 */
@ScopeMetadata("com.telnono.politie.di.scopes.PerApplication")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideRTTChatServiceFactory implements Factory<RTTChatService> {
  private final AppModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<PoliceSharedPreferences> preferencesProvider;

  public AppModule_ProvideRTTChatServiceFactory(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Lifecycle> lifecycleProvider,
      Provider<PoliceSharedPreferences> preferencesProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RTTChatService get() {
    return provideRTTChatService(module, okHttpClientProvider.get(), lifecycleProvider.get(), preferencesProvider.get());
  }

  public static AppModule_ProvideRTTChatServiceFactory create(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Lifecycle> lifecycleProvider,
      Provider<PoliceSharedPreferences> preferencesProvider) {
    return new AppModule_ProvideRTTChatServiceFactory(module, okHttpClientProvider, lifecycleProvider, preferencesProvider);
  }

  public static RTTChatService provideRTTChatService(AppModule instance,
      OkHttpClient okHttpClient, Lifecycle lifecycle, PoliceSharedPreferences policeSharedPreferences) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null RTTChatService never reaches a caller.
    return Preconditions.checkNotNullFromProvides(instance.provideRTTChatService(okHttpClient, lifecycle, policeSharedPreferences));
  }
}
