/*
 * A Dagger module with no bindings; its private constructor blocks instantiation.
 */
package com.telnono.politie.ui.injection.module;

import dagger.Module;

@Module
public abstract class AssistedInject_AssistedModule {
  private AssistedInject_AssistedModule() {}
}
