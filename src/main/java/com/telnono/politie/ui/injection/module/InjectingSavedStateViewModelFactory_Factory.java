/*
 * Builds InjectingSavedStateViewModelFactory from a map that pairs ViewModel classes with
 * AssistedSavedStateViewModelFactory objects. get() fetches the map from its provider and passes
 * it to newInstance, which calls the constructor. The binding is marked dagger.Reusable, so a
 * component may hand out a cached instance. This class itself keeps none and builds a new one on
 * each get().
 */
package com.telnono.politie.ui.injection.module;

import androidx.lifecycle.ViewModel;

import com.telnono.politie.ui.common.AssistedSavedStateViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

@ScopeMetadata(
    "dagger.Reusable"
)
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InjectingSavedStateViewModelFactory_Factory implements Factory<InjectingSavedStateViewModelFactory> {
  // Keys are ViewModel class objects and values are assisted factories. The wildcards do not tie a
  // value's type to its key's type.
  private final Provider<Map<Class<? extends ViewModel>, AssistedSavedStateViewModelFactory<? extends ViewModel>>> mapProvider;

  public InjectingSavedStateViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, AssistedSavedStateViewModelFactory<? extends ViewModel>>> mapProvider) {
    this.mapProvider = mapProvider;
  }

  @Override
  public InjectingSavedStateViewModelFactory get() {
    // The map is requested afresh on every get() rather than held by this factory.
    return newInstance(mapProvider.get());
  }

  public static InjectingSavedStateViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, AssistedSavedStateViewModelFactory<? extends ViewModel>>> mapProvider) {
    return new InjectingSavedStateViewModelFactory_Factory(mapProvider);
  }

  public static InjectingSavedStateViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, AssistedSavedStateViewModelFactory<? extends ViewModel>> assistedSavedStateViewModelFactories) {
    return new InjectingSavedStateViewModelFactory(assistedSavedStateViewModelFactories);
  }
}
