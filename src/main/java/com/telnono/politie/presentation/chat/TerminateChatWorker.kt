/*
 * Background work that runs the supplied action on the main thread and reports success.
 */
package com.telnono.politie.presentation.chat

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TerminateChatWorker(
    context: Context,
    parameters: WorkerParameters,
    private val action: () -> Unit
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result = withContext(Dispatchers.Main) {
        try {
            action.invoke()
            Result.success()
        } catch (e: CancellationException) {
            action.invoke()
            Result.failure()
        }
    }
}
