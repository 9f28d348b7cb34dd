package com.telnono.politie.presentation.chat

import android.content.Context
import androidx.work.DelegatingWorkerFactory
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import java.util.WeakHashMap

/**
 * Builds TerminateChatWorker with the action it runs (ChatViewModel's terminateChatAction). For
 * any other worker it returns null, so the DelegatingWorkerFactory asks its next factory.
 */
class TerminateChatWorkerFactory(@Volatile private var action: () -> Unit) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? = when (workerClassName) {
        TerminateChatWorker::class.java.name -> TerminateChatWorker(appContext, workerParameters, action)
        else -> null
    }

    companion object {
        private val added = WeakHashMap<DelegatingWorkerFactory, TerminateChatWorkerFactory>()

        /**
         * Adds one factory to [workerFactory] and points it at the latest [action]: the delegating factory
         * asks its factories in the order they were added, so a factory per call would run the action of
         * the first view model, not of the chat that was terminated last.
         */
        fun addTo(workerFactory: DelegatingWorkerFactory, action: () -> Unit) = synchronized(added) {
            added.getOrPut(workerFactory) { TerminateChatWorkerFactory(action).also(workerFactory::addFactory) }.action = action
        }
    }
}
