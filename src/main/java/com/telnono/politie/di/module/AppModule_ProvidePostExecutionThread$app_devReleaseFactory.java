/*
 * Binds PostExecutionThread by resolving a UiThread from its provider and passing it to
 * AppModule.providePostExecutionThread$app_devRelease, which returns the PostExecutionThread
 * value. The names carry the $app_devRelease suffix, and callers must use them as written. The
 * factory keeps only the module and the UiThread provider, so each get() resolves the UiThread and
 * calls the module anew.
 */
package com.telnono.politie.di.module;

import com.telnono.politie.domain.executor.PostExecutionThread;
import com.telnono.politie.ui.UiThread;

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
public final class AppModule_ProvidePostExecutionThread$app_devReleaseFactory implements Factory<PostExecutionThread> {
  private final AppModule module;

  private final Provider<UiThread> uiThreadProvider;

  public AppModule_ProvidePostExecutionThread$app_devReleaseFactory(AppModule module,
      Provider<UiThread> uiThreadProvider) {
    this.module = module;
    this.uiThreadProvider = uiThreadProvider;
  }

  @Override
  public PostExecutionThread get() {
    // The UiThread provider is queried on every call, so how often a new UiThread appears is up to
    // that provider.
    return providePostExecutionThread$app_devRelease(module, uiThreadProvider.get());
  }

  public static AppModule_ProvidePostExecutionThread$app_devReleaseFactory create(AppModule module,
      Provider<UiThread> uiThreadProvider) {
    return new AppModule_ProvidePostExecutionThread$app_devReleaseFactory(module, uiThreadProvider);
  }

  public static PostExecutionThread providePostExecutionThread$app_devRelease(AppModule module,
      UiThread uiThread) {
    // Whatever the module returns for the given UiThread must be non-null, or this line throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providePostExecutionThread$app_devRelease(uiThread));
  }
}
