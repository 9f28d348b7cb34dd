/*
 * Tests the diagnostic log store against a real Room database, Remote Config and the Firestore
 * instance, whose documents map the tests read directly. Records go in through the insert paths,
 * which run on a coroutine scope. The upload worker copies each table into Firestore documents and
 * then empties the table. The debug flag, the per-table record cap and the polling throttle decide
 * which rows are stored. setUp resets the shared state before each test, settle and waitUntil wait
 * for coroutines and main-looper work, and rows reads every table in daos order so the result
 * compares directly with records.
 */
package com.telnono.politie.data.logs

import android.os.Looper
import androidx.room.Room
import androidx.work.Data
import androidx.work.DelegatingWorkerFactory
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerParameters
import androidx.work.impl.utils.SynchronousExecutor
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.telnono.politie.di.module.UploadLogsWorkerFactory
import com.telnono.politie.domain.logs.UploadLogsWorker
import com.telnono.politie.model.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DiagnosticLogsTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * A SupervisorJob keeps one failed insert from cancelling the others; settle joins this job's
     * children.
     */
    private val scope = CoroutineScope(SupervisorJob())
    private lateinit var logsDatabase: LogsDatabase

    // One record of each table, in the order of daos().
    private val records = listOf(
        Application("a7", "1.5.0", "Android", "15", "Pixel"),
        Network("a7", "100", true),
        UserSessionBattery("a7", "101", "80"),
        UserSessionCallButton("a7", "102"),
        UserSessionRequest("a7", "103", true, "Jan", "Jansen", false, true, true, false, true, "nl"),
        UserSessionResponseError("a7", "104", "0x343034"),
        UserSessionResponseSuccess("a7", "s1", "105"),
        WebSocketConnection("a7", "s1", "106", true, 4250, requestTag = "tag"),
        WebSocketMessageReceived("a7", "s1", "107", "start", stale = false),
        WebSocketStartPolling("a7", "s1", "108"),
        WebSocketStopPolling("a7", "s1", "109"),
    )

    @Before
    fun setUp() {
        // Clears the Firebase apps left by an earlier test in the same JVM, since initializeApp
        // throws when a default app already exists.
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(context)
        // Debug logs are on by default so inserts get stored; only the debug-off test turns them
        // off.
        setDebugLogs(true)
        // Zeroed poll timestamps keep throttle state from an earlier test from suppressing polling
        // rows. The polling test overwrites START_POLL_KEY.
        pollingTimestamp = hashMapOf(START_POLL_KEY to 0L, STOP_POLL_KEY to 0L, CONNECTION_KEY to 0L)
        pollingReducedTimestamp = hashMapOf(START_POLL_KEY to 0L, STOP_POLL_KEY to 0L, CONNECTION_KEY to 0L)
        // Firestore documents outlive a single test, so they are emptied before each one.
        Firebase.firestore.documents.clear()
        // As AppModule.provideLogsDatabase builds it.
        logsDatabase = Room.databaseBuilder(
            context,
            LogsDatabase::class.java, "logs-database"
        ).build()
    }

    @After
    fun tearDown() = logsDatabase.close()

    /**
     * Sets the android_debug_logs default and blocks until the task completes or ten seconds pass.
     */
    private fun setDebugLogs(on: Boolean) =
        await(FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("android_debug_logs" to on)))

    private fun await(task: Task<*>) = waitUntil { task.isComplete }

    /**
     * Checks done every 10 ms and idles the main looper between checks so posted callbacks can
     * run. It gives up silently after 10 s, so a condition that never holds shows up as the next
     * assertion failing, not as a timeout.
     */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Waits for the inserts launched in scope. */
    private fun settle() = runBlocking { scope.coroutineContext[Job]!!.children.forEach { it.join() } }

    /**
     * The order must match records, because rows concatenates each dao's getAll in this order and
     * compares the result to records as a list.
     */
    private fun daos() = with(logsDatabase) {
        listOf(
            applicationDao(), networkDao(), userSessionBatteryDao(), userSessionCallButtonDao(),
            userSessionRequestDao(), userSessionResponseErrorDao(), userSessionResponseSuccessDao(),
            webSocketConnectionDao(), webSocketMessageReceivedDao(), webSocketStartPollingDao(),
            webSocketStopPollingDao()
        )
    }

    /**
     * Room rejects database access on the main thread, so direct dao calls run on Dispatchers.IO.
     */
    private fun <T> onIo(block: () -> T) = runBlocking(Dispatchers.IO) { block() }

    private fun rows() = onIo { daos().flatMap { it.getAll() } }

    @Test
    fun recordsWrittenThroughTheInsertPathsLandInTheirTables() {
        // Covers the three insert entry points: the top-level insert for the first nine records,
        // the LogsDatabase extension for the tenth and the record's own insert for the eleventh.
        records.take(9).forEach { insert(it, logsDatabase, scope) }
        logsDatabase.insert(records[9], scope)
        (records[10] as WebSocketStopPolling).insert(logsDatabase, scope)
        settle()
        assertEquals(records, rows())
    }

    @Test
    fun uploadWorkerWritesEveryTableToFirestoreAndEmptiesIt() {
        records.forEach { insert(it, logsDatabase, scope) }
        settle()
        // The delegating factory gives UploadLogsWorker its database through
        // UploadLogsWorkerFactory.
        val factory = DelegatingWorkerFactory().apply { addFactory(UploadLogsWorkerFactory(logsDatabase)) }
        // SynchronousExecutor runs the worker's tasks on the calling thread, so startWork needs no
        // running WorkManager.
        val executor = SynchronousExecutor()
        val parameters = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0,
            executor, WorkManagerTaskExecutor(executor), factory,
            ProgressUpdater { _, _, _ -> TODO() }, ForegroundUpdater { _, _, _ -> TODO() }
        )
        val worker = factory.createWorkerWithDefaultFallback(context, UploadLogsWorker::class.java.name, parameters)!!

        assertEquals(ListenableWorker.Result.success(), worker.startWork().get())
        waitUntil { onIo { daos().all { it.count() == 0 } } }

        // Document paths nest under the application document, with web socket events under the
        // success session. For example, record 7 lands at
        // Applications/release_application_a7/UserSessions/success_a7_s1/WebSockets/106_connection_a7_s1,
        // with its timestamp leading the id.
        val app = "Applications/release_application_a7"
        val session = "$app/UserSessions/success_a7_s1"
        assertEquals(
            mapOf(
                app to records[0],
                "$app/NetworkConnections/connection_a7_100" to records[1],
                "$app/UserSessions/battery_a7_101" to records[2],
                "$app/UserSessions/callButton_a7_102" to records[3],
                "$app/UserSessions/request_a7_103" to records[4],
                "$app/UserSessions/error_a7_104" to records[5],
                session to records[6],
                "$session/WebSockets/106_connection_a7_s1" to records[7],
                "$session/WebSockets/107_message_a7_s1" to records[8],
                "$session/WebSockets/108_polling_start_a7_s1" to records[9],
                "$session/WebSockets/109_polling_stop_a7_s1" to records[10],
            ),
            Firebase.firestore.documents
        )
        assertEquals(emptyList<Any>(), rows())
    }

    @Test
    fun moreRowsThanOneBatchTakesAreAllUploaded() {
        val dao = logsDatabase.networkDao()
        // The 501 rows get the distinct timestamps 0 to 500. Each row becomes its own document, so
        // a count of 501 shows that none was lost or overwritten.
        onIo { logsDatabase.runInTransaction { repeat(501) { dao.insert(Network("a7", "$it", true)) } } }
        // Uploads only the network table, without going through the worker.
        logsDatabase.writeFBNetworkConnections(scope)
        waitUntil { onIo { dao.count() == 0 } }
        assertEquals(501, Firebase.firestore.documents.size)
    }

    @Test
    fun withDebugLogsOffNothingIsStored() {
        setDebugLogs(false)
        records.forEach { insert(it, logsDatabase, scope) }
        settle()
        assertEquals(emptyList<Any>(), rows())
    }

    @Test
    fun aTablePastTheRecordCapTakesNoMoreRows() {
        val dao = logsDatabase.networkDao()
        // Fills the table past MAX_RECORD_COUNT directly through the dao, which bypasses the cap,
        // so the insert below meets a full table and is not stored.
        onIo { logsDatabase.runInTransaction { repeat(MAX_RECORD_COUNT + 1) { dao.insert(Network("a7", "$it", true)) } } }
        insert(Network("a7", "new", true), logsDatabase, scope)
        settle()
        assertEquals(MAX_RECORD_COUNT + 1, onIo { dao.count() })
    }

    @Test
    fun afterFiveMinutesPollingIsLoggedOncePerTwentySecondsUntilAConnectionSucceeds() {
        val now = System.currentTimeMillis()
        // Polling started more than POLL_FIRST_TIMEFRAME ago and the last reduced-rate log is
        // older than POLL_REDUCED_PERIOD, so row 1 is stored. Row 2 falls inside the period and is
        // dropped. The connection at 3 ends the reduced logging, so row 4 is stored again.
        pollingTimestamp[START_POLL_KEY] = now - POLL_FIRST_TIMEFRAME - 60_000
        pollingReducedTimestamp[START_POLL_KEY] = now - POLL_REDUCED_PERIOD - 1_000
        insert(WebSocketStartPolling("a7", "s1", "1"), logsDatabase, scope)
        insert(WebSocketStartPolling("a7", "s1", "2"), logsDatabase, scope)
        insert(WebSocketConnection("a7", "s1", "3", true, requestTag = "tag"), logsDatabase, scope)
        insert(WebSocketStartPolling("a7", "s1", "4"), logsDatabase, scope)
        settle()
        assertEquals(listOf("1", "4"), onIo { logsDatabase.webSocketStartPollingDao().getAll().map { it.timestamp }.sorted() })
    }
}
