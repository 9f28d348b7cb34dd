/*
 * Task completion listener that returns early on failure, so neither the log line nor the callback
 * runs then; on success it logs the counter and then runs the callback.
 */
package com.telnono.politie.data.logs

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.telnono.politie.model.Application
import com.telnono.politie.utils.Logger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class LoadCompleteListener<TResult>(
    val count: Ref.IntRef,
    val callback: () -> Unit
) : OnCompleteListener<TResult> {
    override fun onComplete(task: Task<TResult>) {
        if (!task.isSuccessful) return
        // The IntRef is read when the task completes, so the log shows every increment made
        // through the same reference before then.
        Logger.d("loaded ${count.element} of ${Application::class.simpleName}")
        // Runs only after a successful commit; the callback goes to the IO dispatcher.
        CoroutineScope(Dispatchers.IO).launch {
            callback()
        }
    }
}
