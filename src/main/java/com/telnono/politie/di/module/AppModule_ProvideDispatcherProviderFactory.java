/*
 * Provides the DefaultDispatchers value that AppModule.provideDispatcherProvider returns, so the
 * binding type is DefaultDispatchers even though the method name says DispatcherProvider. The
 * factory has no other dependencies and keeps no result between get() calls.
 */
package com.telnono.politie.di.module;

import com.telnono.politie.domain.DefaultDispatchers;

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
public final class AppModule_ProvideDispatcherProviderFactory implements Factory<DefaultDispatchers> {
  private final AppModule module;

  public AppModule_ProvideDispatcherProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DefaultDispatchers get() {
    return provideDispatcherProvider(module);
  }

  public static AppModule_ProvideDispatcherProviderFactory create(AppModule module) {
    return new AppModule_ProvideDispatcherProviderFactory(module);
  }

  public static DefaultDispatchers provideDispatcherProvider(AppModule module) {
    // The module's result is checked for null, and a null makes this line throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideDispatcherProvider());
  }
}
