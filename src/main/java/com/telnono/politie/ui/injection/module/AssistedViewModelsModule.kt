package com.telnono.politie.ui.injection.module

import androidx.lifecycle.ViewModel
import com.telnono.politie.ui.common.AssistedSavedStateViewModelFactory
import dagger.Module
import dagger.multibindings.Multibinds

/**
 * A [Module] declaring the possibly empty map of assisted ViewModel factories.
 */
@Module
abstract class AssistedViewModelsModule {

    /**
     * Declares the map so injection still works when no assisted factory is bound into it.
     */
    @Multibinds
    abstract fun assistedViewModels(): Map<Class<out ViewModel>, AssistedSavedStateViewModelFactory<out ViewModel>>
}
