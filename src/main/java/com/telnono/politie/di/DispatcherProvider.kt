/*
 * Groups the main, IO and default coroutine dispatchers behind one injectable interface.
 */
package com.telnono.politie.di

import kotlinx.coroutines.CoroutineDispatcher

interface DispatcherProvider {
    val main: CoroutineDispatcher
    val io: CoroutineDispatcher
    val default: CoroutineDispatcher
}
