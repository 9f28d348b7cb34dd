package com.telnono.politie.presentation.chat

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

/**
 * Builds TerminateChatWorker with the action it runs (ChatViewModel's terminateChatAction). For
 * any other worker it returns null, so the DelegatingWorkerFactory asks its next factory.
 */
class TerminateChatWorkerFactory(private val action: () -> Unit) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? = when (workerClassName) {
        TerminateChatWorker::class.java.name -> TerminateChatWorker(appContext, workerParameters, action)
        else -> null
    }
}
