/*
 * Supplies a WebServiceRepository by resolving a WebServicesProvider and passing it to
 * AppModule.provideWebServiceRepository$app_devRelease. create() builds the factory, and the
 * static method performs the delegation, so it can also be used with a WebServicesProvider already
 * in hand.
 */
package com.telnono.politie.di.module;

import com.telnono.politie.remote.WebServicesProvider;
import com.telnono.politie.remote.service.WebServiceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.telnono.politie.di.scopes.PerApplication")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideWebServiceRepository$app_devReleaseFactory implements Factory<WebServiceRepository> {
  private final AppModule module;

  private final Provider<WebServicesProvider> servicesProvider;

  public AppModule_ProvideWebServiceRepository$app_devReleaseFactory(AppModule module,
      Provider<WebServicesProvider> servicesProvider) {
    this.module = module;
    this.servicesProvider = servicesProvider;
  }

  @Override
  public WebServiceRepository get() {
    // A WebServicesProvider is resolved on each call before the module method runs, since nothing
    // is cached in this factory.
    return provideWebServiceRepository$app_devRelease(module, servicesProvider.get());
  }

  public static AppModule_ProvideWebServiceRepository$app_devReleaseFactory create(AppModule module,
      Provider<WebServicesProvider> servicesProvider) {
    return new AppModule_ProvideWebServiceRepository$app_devReleaseFactory(module, servicesProvider);
  }

  public static WebServiceRepository provideWebServiceRepository$app_devRelease(AppModule instance,
      WebServicesProvider webServicesProvider) {
    // A null return from the module method throws a NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideWebServiceRepository$app_devRelease(webServicesProvider));
  }
}
