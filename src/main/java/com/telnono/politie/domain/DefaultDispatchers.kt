package com.telnono.politie.domain

import com.telnono.politie.di.DispatcherProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Maps each DispatcherProvider slot to the matching standard kotlinx.coroutines dispatcher.
 */
class DefaultDispatchers : DispatcherProvider {
    override fun getDefault(): CoroutineDispatcher = Dispatchers.Default

    override fun getIo(): CoroutineDispatcher = Dispatchers.IO

    override fun getMain(): CoroutineDispatcher = Dispatchers.Main
}
