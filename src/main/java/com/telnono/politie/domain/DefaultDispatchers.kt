/*
 * Backs DispatcherProvider with the standard kotlinx.coroutines dispatchers, mapping each slot to
 * the matching Dispatchers singleton.
 */
package com.telnono.politie.domain

import com.telnono.politie.di.DispatcherProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class DefaultDispatchers : DispatcherProvider {
    override val default: CoroutineDispatcher = Dispatchers.Default

    override val io: CoroutineDispatcher = Dispatchers.IO

    override val main: CoroutineDispatcher = Dispatchers.Main
}
