/*
 * Turns Dagger's map of assisted factories, keyed by ViewModel class, into an
 * AbstractSavedStateViewModelFactory bound to one SavedStateRegistryOwner. A caller invokes
 * create(owner) and passes the result to a ViewModelProvider. When a ViewModel is requested, the
 * framework supplies a SavedStateHandle, and the lookup picks the assisted factory that receives
 * it.
 */
package com.telnono.politie.ui.injection.module

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.telnono.politie.ui.common.AssistedSavedStateViewModelFactory
import dagger.Reusable
import javax.inject.Inject

/**
 * Creates [AbstractSavedStateViewModelFactory] instances that build ViewModels through the
 * injected assisted factories.
 */
@Reusable
class InjectingSavedStateViewModelFactory @Inject constructor(
    private val assistedSavedStateViewModelFactories:
    Map<Class<out ViewModel>, @JvmSuppressWildcards AssistedSavedStateViewModelFactory<out ViewModel>>
) {
    private fun <T : ViewModel?> createViewModel(modelClass: Class<T>, handle:SavedStateHandle):
            ViewModel? {
        // An exact class match is tried first. For example, a request for ChatViewModel finds the
        // entry keyed by ChatViewModel.
        var factory: AssistedSavedStateViewModelFactory<out ViewModel>? =
            assistedSavedStateViewModelFactories[modelClass]
        if (factory == null) {
                    // Fall back to a factory registered for a subclass of the requested class
                    val entry:Map.Entry<Class<out ViewModel>, AssistedSavedStateViewModelFactory<out ViewModel>>? =
                        assistedSavedStateViewModelFactories.entries.firstOrNull { (key, _) -> modelClass.isAssignableFrom(key) }
                    // If several keys are subclasses of the request, the first one in map
                    // iteration order wins. If none matches, the method returns null.
                    factory = entry?.value ?: return null
                }

        return factory.create(handle)
    }

    fun create(
        owner: SavedStateRegistryOwner,
        defaultArgs: Bundle? = null
    ): AbstractSavedStateViewModelFactory {
        return object : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(key:String, modelClass:Class<T>, handle:SavedStateHandle): T {
                // A class with no registered factory raises IllegalArgumentException here, at the
                // moment the ViewModel is first created.
                val viewModel = createViewModel(modelClass, handle)
                    ?: throw IllegalArgumentException("Unknown model class $modelClass")
                // The cast holds only while each map key names the class its factory actually
                // builds.
                return viewModel as T
            }
        }
    }
}
