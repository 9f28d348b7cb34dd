/*
 * Supplies the FAUtil returned by AppModule.provideFAUtil for injection. The factory needs only
 * the module, and each get() delegates to the module again with no caching.
 */
package com.telnono.politie.di.module;

import com.telnono.politie.utils.analytics.FAUtil;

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
public final class AppModule_ProvideFAUtilFactory implements Factory<FAUtil> {
  private final AppModule module;

  public AppModule_ProvideFAUtilFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FAUtil get() {
    return provideFAUtil(module);
  }

  public static AppModule_ProvideFAUtilFactory create(AppModule module) {
    return new AppModule_ProvideFAUtilFactory(module);
  }

  public static FAUtil provideFAUtil(AppModule module) {
    // A null FAUtil from the module is turned into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(module.provideFAUtil());
  }
}
