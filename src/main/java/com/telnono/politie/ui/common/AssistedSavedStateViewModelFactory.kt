package com.telnono.politie.ui.common

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Creates a view model of type T for the saved state of its owner; the other constructor
 * arguments come from injection.
 */
interface AssistedSavedStateViewModelFactory<T : ViewModel> {
    fun create(savedStateHandle: SavedStateHandle): T
}
