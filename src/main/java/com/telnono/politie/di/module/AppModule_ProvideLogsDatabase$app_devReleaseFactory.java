/*
 * Supplies a LogsDatabase by fetching a Context from its provider and passing it to
 * AppModule.provideLogsDatabase$app_devRelease. The method and class names carry the
 * $app_devRelease suffix, and callers must use those exact names. The factory caches neither the
 * context nor the database, so each get() asks the context provider and the module again.
 */
package com.telnono.politie.di.module;

import android.content.Context;

import com.telnono.politie.data.logs.LogsDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.telnono.politie.di.scopes.PerApplication")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideLogsDatabase$app_devReleaseFactory implements Factory<LogsDatabase> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideLogsDatabase$app_devReleaseFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LogsDatabase get() {
    // The context is resolved before the module runs, on every get().
    return provideLogsDatabase$app_devRelease(module, contextProvider.get());
  }

  public static AppModule_ProvideLogsDatabase$app_devReleaseFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideLogsDatabase$app_devReleaseFactory(module, contextProvider);
  }

  public static LogsDatabase provideLogsDatabase$app_devRelease(AppModule module, Context context) {
    // A null database from the module throws a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(module.provideLogsDatabase$app_devRelease(context));
  }
}
