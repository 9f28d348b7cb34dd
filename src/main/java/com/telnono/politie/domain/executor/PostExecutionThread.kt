/*
 * Supplies one RxJava Scheduler behind an interface, hiding the concrete choice.
 */
package com.telnono.politie.domain.executor

import io.reactivex.rxjava3.core.Scheduler

interface PostExecutionThread {
    val scheduler: Scheduler
}
