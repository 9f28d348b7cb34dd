/*
 * Runs submitted jobs on a pool of background threads whose names come from JobThreadFactory.
 * ThreadPoolExecutor takes each Runnable from execute, starts up to three core threads, and holds
 * further jobs in the unbounded LinkedBlockingQueue until a thread is free.
 */
package com.telnono.politie.data.executor

import com.telnono.politie.domain.executor.ThreadExecutor

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import javax.inject.Inject

open class JobExecutor @Inject constructor() : ThreadExecutor {

    private val workQueue: LinkedBlockingQueue<Runnable>

    private val threadFactory: ThreadFactory
    private val threadPool: ThreadPoolExecutor

    companion object {
        /**
         * Because the queue has no bound, jobs beyond these three busy threads wait in the queue
         * rather than starting new threads.
         */
        private const val corePoolSize = 3
        private const val maximumPoolSize = 5
        private const val keepAliveTime: Long = 10
        private val keepAliveTimeUnit: TimeUnit = TimeUnit.SECONDS
    }

    init {
        this.workQueue = LinkedBlockingQueue()
        this.threadFactory = JobThreadFactory()
        this.threadPool = ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime,
                keepAliveTimeUnit, this.workQueue, this.threadFactory)
    }

    override fun execute(runnable: Runnable?) {
        // A null job fails at once with IllegalArgumentException and never reaches the pool.
        if (runnable == null) {
            throw IllegalArgumentException("Runnable to execute cannot be null")
        }
        this.threadPool.execute(runnable)
    }

    private class JobThreadFactory : ThreadFactory {
        private var counter = 0

        override fun newThread(runnable: Runnable): Thread {
            // Threads are named android_0, android_1 and so on, in the order this factory creates
            // them.
            return Thread(runnable, threadNamePrefix + counter++)
        }

        companion object {
            private const val threadNamePrefix = "android_"
        }
    }
}
