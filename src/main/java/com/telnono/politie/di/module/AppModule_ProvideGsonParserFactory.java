/*
 * Provides the Gson instance that AppModule.provideGsonParser returns. The factory has no other
 * dependencies and caches nothing, so each get() reaches the module method again.
 */
package com.telnono.politie.di.module;

import com.google.gson.Gson;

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
public final class AppModule_ProvideGsonParserFactory implements Factory<Gson> {
  private final AppModule module;

  public AppModule_ProvideGsonParserFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGsonParser(module);
  }

  public static AppModule_ProvideGsonParserFactory create(AppModule module) {
    return new AppModule_ProvideGsonParserFactory(module);
  }

  public static Gson provideGsonParser(AppModule module) {
    // A null parser from the module throws a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(module.provideGsonParser());
  }
}
