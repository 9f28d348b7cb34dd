/*
 * Creates WebServiceInteractor from one WebServiceRepository, which is resolved from its provider
 * each time get() runs.
 */
package com.telnono.politie.remote;

import com.telnono.politie.remote.service.WebServiceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebServiceInteractor_Factory implements Factory<WebServiceInteractor> {
  private final Provider<WebServiceRepository> repositoryProvider;

  public WebServiceInteractor_Factory(Provider<WebServiceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WebServiceInteractor get() {
    // A new interactor is built on every call. Whether those interactors share one repository
    // depends on how the repository provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static WebServiceInteractor_Factory create(
      Provider<WebServiceRepository> repositoryProvider) {
    return new WebServiceInteractor_Factory(repositoryProvider);
  }

  public static WebServiceInteractor newInstance(WebServiceRepository repository) {
    return new WebServiceInteractor(repository);
  }
}
