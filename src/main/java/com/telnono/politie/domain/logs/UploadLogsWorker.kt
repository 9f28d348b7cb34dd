/*
 * A WorkManager CoroutineWorker that runs the four writeFB routines on the IO dispatcher, gives
 * each the same scope, and then waits for the coroutines they launched.
 */
package com.telnono.politie.domain.logs

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.telnono.politie.data.logs.LogsDatabase
import com.telnono.politie.data.logs.writeFBApplications
import com.telnono.politie.data.logs.writeFBNetworkConnections
import com.telnono.politie.data.logs.writeFBUserSession
import com.telnono.politie.data.logs.writeFBWebSockets

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class UploadLogsWorker(
    context: Context,
    parameters: WorkerParameters,
    private val logsDatabase: LogsDatabase
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // Passing this scope makes any coroutine the routines launch in it a child of the
        // withContext job.
        logsDatabase.writeFBApplications(this)
        logsDatabase.writeFBNetworkConnections(this)
        logsDatabase.writeFBUserSession(this)
        logsDatabase.writeFBWebSockets(this)
        // Wait for all uploads launched in this scope to finish
        coroutineContext[Job]
            ?.children
            ?.forEach { it.join() }
            ?: return@withContext Result.success()

        // Both paths reach success, so a failure shows only as an exception escaping withContext.
        Result.success()
    }

}
