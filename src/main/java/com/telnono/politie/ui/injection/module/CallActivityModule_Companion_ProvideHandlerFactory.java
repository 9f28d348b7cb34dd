/*
 * Supplies an android.os.Handler from CallActivityModule's companion provider. The factory holds
 * no state, so create() always returns one shared instance, which InstanceHolder builds lazily on
 * first use. Each get() calls the provider again and throws a NullPointerException if it returns
 * null.
 */
package com.telnono.politie.ui.injection.module;

import android.os.Handler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CallActivityModule_Companion_ProvideHandlerFactory implements Factory<Handler> {
  @Override
  public Handler get() {
    return provideHandler();
  }

  public static CallActivityModule_Companion_ProvideHandlerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Handler provideHandler() {
    return Preconditions.checkNotNullFromProvides(CallActivityModule.Companion.provideHandler());
  }

  private static final class InstanceHolder {
    private static final CallActivityModule_Companion_ProvideHandlerFactory INSTANCE = new CallActivityModule_Companion_ProvideHandlerFactory();
  }
}
