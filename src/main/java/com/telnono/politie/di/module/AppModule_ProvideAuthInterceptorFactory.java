/*
 * Hands out the AuthInterceptor that AppModule.provideAuthInterceptor returns, with no other
 * dependencies involved. The factory keeps no instance, so each get() calls the module method
 * again.
 */
package com.telnono.politie.di.module;

import com.telnono.politie.remote.interceptor.AuthInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.telnono.politie.di.scopes.PerApplication")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideAuthInterceptorFactory implements Factory<AuthInterceptor> {
  private final AppModule module;

  public AppModule_ProvideAuthInterceptorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AuthInterceptor get() {
    return provideAuthInterceptor(module);
  }

  public static AppModule_ProvideAuthInterceptorFactory create(AppModule module) {
    return new AppModule_ProvideAuthInterceptorFactory(module);
  }

  public static AuthInterceptor provideAuthInterceptor(AppModule module) {
    // A null from the module causes a NullPointerException here instead of an injected null.
    return Preconditions.checkNotNullFromProvides(module.provideAuthInterceptor());
  }
}
