/*
 * Supplies WebServiceRepository objects built around a WebServicesProvider. The factory keeps the
 * Provider it was created with. Each get reads one WebServicesProvider from it and hands it to
 * newInstance, which calls the repository's constructor, so every get returns a new repository.
 */
package com.telnono.politie.remote.service;

import com.telnono.politie.remote.WebServicesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class WebServiceRepository_Factory implements Factory<WebServiceRepository> {
  /**
   * Read lazily in get, so no WebServicesProvider is obtained until a repository is requested, and
   * each request reads it again.
   */
  private final Provider<WebServicesProvider> webServicesProvider;

  public WebServiceRepository_Factory(Provider<WebServicesProvider> webServicesProvider) {
    this.webServicesProvider = webServicesProvider;
  }

  @Override
  public WebServiceRepository get() {
    return newInstance(webServicesProvider.get());
  }

  public static WebServiceRepository_Factory create(
      Provider<WebServicesProvider> webServicesProvider) {
    return new WebServiceRepository_Factory(webServicesProvider);
  }

  public static WebServiceRepository newInstance(WebServicesProvider webServicesProvider) {
    return new WebServiceRepository(webServicesProvider);
  }
}
