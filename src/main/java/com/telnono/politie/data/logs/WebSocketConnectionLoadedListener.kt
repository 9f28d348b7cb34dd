/*
 * Logs whether a Play services task succeeded and, only on success, hands the supplied callback to
 * the IO dispatcher. The counter is only read, so the log shows its value at the moment the task
 * ended.
 */
package com.telnono.politie.data.logs

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.telnono.politie.model.WebSocketConnection
import com.telnono.politie.utils.Logger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WebSocketConnectionLoadedListener<TResult>(
    private val counter: Ref.IntRef,
    private val done: () -> Unit
) : OnCompleteListener<TResult> {
    /**
     * Called on success and failure alike; on failure the error is logged and done is not run.
     */
    override fun onComplete(task: Task<TResult>) {
        if (!task.isSuccessful) {
            // Unlike the success message, the failure message leaves out the counter.
            Logger.d("failed to load ${WebSocketConnection::class.simpleName}: ${task.exception}")
            return
        }
        Logger.d("loaded ${counter.element} of ${WebSocketConnection::class.simpleName}")
        CoroutineScope(Dispatchers.IO).launch { done() }
    }
}
