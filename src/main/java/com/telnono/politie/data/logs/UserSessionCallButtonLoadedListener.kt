/*
 * On a successful write task, logs the loaded count under the UserSessionCallButton name and runs
 * the callback in the background.
 */
package com.telnono.politie.data.logs

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.telnono.politie.model.UserSessionCallButton
import com.telnono.politie.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class UserSessionCallButtonLoadedListener<TResult>(private val loaded: Ref.IntRef, private val callback: () -> Unit) : OnCompleteListener<TResult> {
    /**
     * Called on success and failure alike; a failed commit logs nothing and skips the callback.
     */
    override fun onComplete(it: Task<TResult>) {
        if (!it.isSuccessful) return
        // The count is read at completion, so earlier increments to this IntRef are included.
        Logger.d("loaded ${loaded.element} of ${UserSessionCallButton::class.simpleName}")
        // Runs on the IO dispatcher; onComplete returns without waiting for the callback.
        CoroutineScope(Dispatchers.IO).launch {
            callback()
        }
    }
}
