package com.telnono.politie.di.module

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.telnono.politie.data.logs.LogsDatabase
import com.telnono.politie.domain.logs.UploadLogsWorker

/**
 * Builds UploadLogsWorker with the logs database, which the default factory cannot hand it. For
 * any other worker it returns null, so the DelegatingWorkerFactory asks its next factory.
 */
class UploadLogsWorkerFactory(private val logsDatabase: LogsDatabase) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? = when (workerClassName) {
        UploadLogsWorker::class.java.name -> UploadLogsWorker(appContext, workerParameters, logsDatabase)
        else -> null
    }
}
