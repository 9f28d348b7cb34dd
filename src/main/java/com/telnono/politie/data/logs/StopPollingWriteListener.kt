/*
 * On a successful commit, logs the shared row count under the stop-polling type name and launches
 * the callback in an IO scope.
 */
package com.telnono.politie.data.logs

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.telnono.politie.model.WebSocketStopPolling
import com.telnono.politie.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class StopPollingWriteListener<TResult>(
    private val counter: Ref.IntRef,
    private val onComplete: () -> Unit,
) : OnCompleteListener<TResult> {

    override fun onComplete(task: Task<TResult>) {
        // A failed task returns here, so neither the log line nor the callback runs.
        if (!task.isSuccessful) return
        Logger.d("loaded ${counter.element} of ${WebSocketStopPolling::class.simpleName}")
        CoroutineScope(Dispatchers.IO).launch {
            onComplete()
        }
    }
}
