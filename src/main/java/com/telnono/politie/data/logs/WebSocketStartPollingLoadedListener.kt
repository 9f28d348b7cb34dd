/*
 * Reports a task's completion through the logger and, when the task succeeded, starts the supplied
 * callback in a fresh coroutine on the IO dispatcher. A failed task ends the handling after it is
 * logged.
 */
package com.telnono.politie.data.logs

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.telnono.politie.model.WebSocketStartPolling
import com.telnono.politie.utils.Logger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WebSocketStartPollingLoadedListener<TResult>(
    private val counter: Ref.IntRef,
    private val done: () -> Unit
) : OnCompleteListener<TResult> {
    /**
     * Called on success and failure alike; the task result is checked before the count is logged.
     */
    override fun onComplete(task: Task<TResult>) {
        if (!task.isSuccessful) {
            Logger.d("failed to load ${WebSocketStartPolling::class.simpleName}: ${task.exception}")
            return
        }
        Logger.d("loaded ${counter.element} of ${WebSocketStartPolling::class.simpleName}")
        // onComplete returns without waiting for done, and nothing here keeps the launched job.
        CoroutineScope(Dispatchers.IO).launch { done() }
    }
}
