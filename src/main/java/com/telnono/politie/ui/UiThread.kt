/*
 * Gives the Android main-thread scheduler as the post-execution thread.
 */
package com.telnono.politie.ui

import com.telnono.politie.domain.executor.PostExecutionThread
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import javax.inject.Inject

/**
 * UIThread post execution thread.
 */
class UiThread @Inject constructor() : PostExecutionThread {

    /**
     * Looked up on every access, not cached here.
     */
    override val scheduler: Scheduler
        get() = AndroidSchedulers.mainThread()
}
