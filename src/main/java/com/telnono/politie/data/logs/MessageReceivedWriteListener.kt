/*
 * Completion listener for a Firestore write of received WebSocket messages. On success it logs the
 * count from the shared counter, then runs the callback.
 */
package com.telnono.politie.data.logs

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.telnono.politie.model.WebSocketMessageReceived
import com.telnono.politie.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class MessageReceivedWriteListener<TResult>(
    private val counter: Ref.IntRef,
    private val onComplete: () -> Unit,
) : OnCompleteListener<TResult> {

    /**
     * Fires on success and on failure alike; a failed commit logs nothing and skips onComplete.
     */
    override fun onComplete(task: Task<TResult>) {
        if (!task.isSuccessful) return
        Logger.d("loaded ${counter.element} of ${WebSocketMessageReceived::class.simpleName}")
        // The callback runs in a new IO-dispatcher scope, so it leaves the listener's thread, and
        // nothing here waits for it or cancels it.
        CoroutineScope(Dispatchers.IO).launch {
            onComplete()
        }
    }
}
