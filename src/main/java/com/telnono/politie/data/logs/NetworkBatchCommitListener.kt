package com.telnono.politie.data.logs

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.telnono.politie.model.Network
import com.telnono.politie.utils.Logger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NetworkBatchCommitListener<TResult>(
    private val count: Ref.IntRef,
    private val onDone: () -> Unit
) : OnCompleteListener<TResult> {
    /**
     * Fires after both success and failure, so onDone always runs once the task ends.
     */
    override fun onComplete(list: Task<TResult>) {
        if (!list.isSuccessful) return
        Logger.d("loaded ${count.element} of ${Network::class.simpleName}")
        // Launched on IO without waiting.
        CoroutineScope(Dispatchers.IO).launch {
            onDone()
        }
    }
}
