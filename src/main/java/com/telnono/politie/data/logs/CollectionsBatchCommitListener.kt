package com.telnono.politie.data.logs

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.telnono.politie.utils.Logger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CollectionsBatchCommitListener<TResult>(
    private val count: Ref.IntRef,
    private val onDone: () -> Unit
) : OnCompleteListener<TResult> {
    override fun onComplete(list: Task<TResult>) {
        if (!list.isSuccessful) return
        Logger.d("loaded ${count.element} of ${Any::class.simpleName}")
        CoroutineScope(Dispatchers.IO).launch {
            onDone()
        }
    }
}
