/*
 * Contract for supplying RxJava schedulers for I/O work and UI delivery.
 */
package com.telnono.politie.domain

import io.reactivex.rxjava3.core.Scheduler

interface SchedulerProvider {
    fun io(): Scheduler
    fun ui(): Scheduler
}
