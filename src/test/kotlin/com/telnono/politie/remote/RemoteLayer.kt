/*
 * Assembles the app's HTTP client, repositories, chat socket, log database and executors by hand
 * for the remote tests, all pointed at one shared backend. Property and init order matters:
 * Firebase is reset and initialised in init before App Check gets its provider. The client built
 * there is then used by both Retrofit repositories and by the Scarlet socket declared below it.
 * The socket URL takes the appSessionId from preferences once, when the layer is built. await lets
 * a test block on an Rx use case by idling the main looper until its observer fires.
 */
package com.telnono.politie.remote

import android.content.Context
import android.net.Uri
import android.os.Looper
import androidx.room.Room
import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.telnono.politie.BuildConfig
import com.telnono.politie.data.executor.JobExecutor
import com.telnono.politie.data.logs.LogsDatabase
import com.telnono.politie.data.mapper.SendChatMessageRemoteMapper
import com.telnono.politie.data.repository.RTTChatMessageRepository
import com.telnono.politie.di.module.EmergencyServiceCalledLifecycle
import com.telnono.politie.di.module.ApiModule
import com.telnono.politie.domain.SingleUseCase
import com.telnono.politie.remote.interceptor.AuthInterceptor
import com.telnono.politie.remote.interceptor.TokenInterceptor
import com.telnono.politie.remote.mapper.ChatMessageEntityMapper
import com.telnono.politie.remote.mapper.ReceivedMessageTranslationEntityMapper
import com.telnono.politie.remote.service.RTTChatService
import com.telnono.politie.ui.UiThread
import com.telnono.politie.ui.phonecall.repository.EmergencyRepository
import com.telnono.politie.ui.phonecall.repository.PhoneNumberVerificationRepository
import com.telnono.politie.utils.PoliceSharedPreferences
import com.tinder.scarlet.Scarlet
import com.tinder.scarlet.messageadapter.gson.GsonMessageAdapter
import com.tinder.scarlet.retry.LinearBackoffStrategy
import com.tinder.scarlet.websocket.okhttp.newWebSocketFactory
import io.reactivex.rxjava3.observers.DisposableSingleObserver
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The remote layer built as AppModule and ApiModule build it (preferences over plain
 * SharedPreferences, as Robolectric has no keystore), against the backend stand-in.
 */
class RemoteLayer {
    val backend = BACKEND
    val context: Context = RuntimeEnvironment.getApplication()
    /**
     * One preferences instance feeds the token interceptor, the socket lifecycle and the socket
     * URL.
     */
    val preferences = PoliceSharedPreferences(Gson(), context.getSharedPreferences("secret_shared_prefs", Context.MODE_PRIVATE))
    val authInterceptor = AuthInterceptor()
    val appCheck: FirebaseAppCheck = FirebaseAppCheck.getInstance()
    /**
     * Assigned in init; the repositories below are declared after init, so they see it already
     * built.
     */
    val client: OkHttpClient
    val threadExecutor = JobExecutor()
    val postExecutionThread = UiThread()

    init {
        // Clearing earlier instances lets initializeApp run again in each test without a duplicate
        // default app.
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(context)
        appCheck.installAppCheckProviderFactory(PlayIntegrityAppCheckProviderFactory.getInstance())
        // Interceptors run in the order added, so logging sees each request as the token and auth
        // interceptors left it.
        client = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(TokenInterceptor(preferences))
            .addInterceptor(authInterceptor)
            .addInterceptor(HttpLoggingInterceptor().apply { level = BuildConfig.OKHTTP_LOGLEVEL })
            .build()
    }

    /**
     * Both Retrofit services share this Gson and its date pattern.
     */
    private val gson = GsonBuilder().setDateFormat("dd-MM-yyyy 'at' HH:mm").create()
    val emergencyRepository = EmergencyRepository(ApiModule().provideDataProcessingService(client, gson))
    val verificationRepository = PhoneNumberVerificationRepository(ApiModule().providePhoneNumberVerificationService(client, gson))

    val logsDatabase: LogsDatabase = Room.databaseBuilder(context, LogsDatabase::class.java, "logs-database").build()
    /**
     * SupervisorJob keeps one failed child from cancelling the other coroutines in this scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The Scarlet chat service of AppModule.provideRTTChatService, behind RepositoryModule's repository. */
    val chatRepository = RTTChatMessageRepository(
        Scarlet.Builder()
            .lifecycle(EmergencyServiceCalledLifecycle(preferences))
            .backoffStrategy(LinearBackoffStrategy(2000L))
            .webSocketFactory(client.newWebSocketFactory(Uri.parse(BuildConfig.CHAT_SOCKET_URL).buildUpon().appendQueryParameter("id", preferences.appSessionId).build().toString()))
            .addStreamAdapterFactory(RxJava3StreamAdapterFactory())
            .addMessageAdapterFactory(GsonMessageAdapter.Factory())
            .build().create(RTTChatService::class.java),
        ChatMessageEntityMapper(ReceivedMessageTranslationEntityMapper()),
        SendChatMessageRemoteMapper()
    )

    /** Executes the use case as the app does and runs the main looper until its answer is in. */
    fun <T : Any, P> SingleUseCase<T, P>.await(params: P?): T {
        var result: Result<T>? = null
        // Until an observer callback sets result, the wait below keeps idling the main looper.
        execute(object : DisposableSingleObserver<T>() {
            override fun onSuccess(t: T) { result = Result.success(t) }
            override fun onError(e: Throwable) { result = Result.failure(e) }
        }, params)
        awaitUntil { result != null }
        // getOrThrow rethrows the use case's error on the test thread.
        return result!!.getOrThrow()
    }

    fun awaitUntil(condition: () -> Boolean) {
        // Waits ten seconds by wall clock; each round runs the due main looper tasks without
        // moving its clock, then sleeps 5 ms.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // One last check after the deadline, so a condition met during the final sleep still
        // passes.
        check(condition()) { "timed out" }
    }

    companion object {
        /** One stand-in per class loader, started before BuildConfig reads its URL. */
        private val BACKEND = com.telnono.politie.NewProcess.backend
    }
}
