/*
 * Logs the outcome of a Play services task and, only when it succeeded, runs the supplied callback
 * on the IO dispatcher. The shared counter is only read, never changed, so the logs show whatever
 * value it held when the task ended.
 */
package com.telnono.politie.data.logs

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.telnono.politie.model.UserSessionRequest
import com.telnono.politie.utils.Logger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserSessionLoadedListener<TResult>(
    private val counter: Ref.IntRef,
    private val done: () -> Unit
) : OnCompleteListener<TResult> {
    /**
     * Called on success and failure alike; a failed task is logged and skips the follow-up.
     */
    override fun onComplete(task: Task<TResult>) {
        if (!task.isSuccessful) {
            Logger.d("failed to load ${counter.element} of ${UserSessionRequest::class.simpleName}: ${task.exception}")
            return
        }
        Logger.d("loaded ${counter.element} of ${UserSessionRequest::class.simpleName}")
        // This runs in a new scope, so onComplete returns before done runs.
        CoroutineScope(Dispatchers.IO).launch { done() }
    }
}
