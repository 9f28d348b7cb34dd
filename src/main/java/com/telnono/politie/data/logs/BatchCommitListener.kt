package com.telnono.politie.data.logs

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.telnono.politie.utils.Logger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BatchCommitListener<TResult>(
    private val count: Ref.IntRef,
    private val onDone: () -> Unit
) : OnCompleteListener<TResult> {
    /**
     * Called on success and failure alike; a failed commit skips onDone, so its rows stay for the next upload.
     */
    override fun onComplete(list: Task<TResult>) {
        if (!list.isSuccessful) return
        Logger.d("loaded ${count.element} of ${Any::class.simpleName}")
        // onDone runs on the IO dispatcher and is not awaited.
        CoroutineScope(Dispatchers.IO).launch {
            onDone()
        }
    }
}
