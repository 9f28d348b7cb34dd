/*
 * Provides the application-wide singletons: networking, the WebSocket chat client, encrypted
 * preferences, the logs database, Firebase handles, WorkManager pieces and threading abstractions.
 * The OkHttpClient is central to the graph. The chat service and the web-service provider here,
 * and the Retrofit services in ApiModule, all build on it, so they share its timeouts and
 * interceptors. Since every provider is @PerApplication and AppComponent carries that scope, each
 * value is created at most once per component.
 */
package com.telnono.politie.di.module

import android.app.Application
import android.content.Context
import android.net.Uri
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.room.Room
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import androidx.work.DelegatingWorkerFactory
import androidx.work.PeriodicWorkRequest
import androidx.work.PeriodicWorkRequestBuilder
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.telnono.politie.BuildConfig
import com.telnono.politie.PolitieApplication
import com.telnono.politie.data.executor.JobExecutor
import com.telnono.politie.data.logs.LogsDatabase
import com.telnono.politie.data.repository.RTTChatMessageRepository
import com.telnono.politie.di.scopes.PerApplication
import com.telnono.politie.domain.DefaultDispatchers
import com.telnono.politie.domain.executor.PostExecutionThread
import com.telnono.politie.domain.executor.ThreadExecutor
import com.telnono.politie.domain.logs.UploadLogsWorker
import com.telnono.politie.remote.RxJava3StreamAdapterFactory
import com.telnono.politie.remote.WebServicesProvider
import com.telnono.politie.remote.interceptor.AuthInterceptor
import com.telnono.politie.remote.interceptor.TokenInterceptor
import com.telnono.politie.remote.service.RTTChatService
import com.telnono.politie.remote.service.WebServiceRepository
import com.telnono.politie.ui.UiThread
import com.telnono.politie.utils.PoliceSharedPreferences
import com.telnono.politie.utils.analytics.FAUtil
import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.Scarlet
import com.tinder.scarlet.messageadapter.gson.GsonMessageAdapter
import com.tinder.scarlet.retry.LinearBackoffStrategy
import com.tinder.scarlet.websocket.okhttp.newWebSocketFactory
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class AppModule {
    companion object {
        const val TAG = "112-app"
    }

    @PerApplication
    @Provides
    fun provideDispatcherProvider(): DefaultDispatchers = DefaultDispatchers()

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the others. Work in this
     * scope defaults to the IO dispatcher.
     */
    @PerApplication
    @Provides
    fun provideCoroutineScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @PerApplication
    fun provideContext(application: Application): Context {
        return application
    }

    @PerApplication
    @Provides
    fun provideGsonParser(): Gson {
        // Dates are written and parsed as day-month-year, then the literal word "at", then 24-hour
        // hour and minute. Date strings in any other layout fail to parse.
        return GsonBuilder().setDateFormat("dd-MM-yyyy 'at' HH:mm").create()
    }

    @PerApplication
    @Provides
    fun provideRetrofitInstance(okHttpClient: OkHttpClient, gson: Gson): Retrofit {
        // This Retrofit instance uses a fixed base URL and not the BuildConfig backend URL used in
        // ApiModule, but the same client and converters.
        return Retrofit.Builder()
            .baseUrl("https://api.service.example/")
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    @PerApplication
    @Provides
    fun providesFirebaseAppCheck(): FirebaseAppCheck {
        return FirebaseAppCheck.getInstance()
    }

    @PerApplication
    @Provides
    fun provideOkHttpClient(
        policeSharedPreferences: PoliceSharedPreferences,
        logsDatabase: LogsDatabase,
        authInterceptor: AuthInterceptor
    ): OkHttpClient {
        // OkHttp runs application interceptors in the order they are added. TokenInterceptor sees
        // the request first, then AuthInterceptor. The logging interceptor is last, so it logs the
        // request after both have changed it. Each of the connect, read and write timeouts is 30
        // seconds.
        return OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(TokenInterceptor(policeSharedPreferences))
            .addInterceptor(authInterceptor)
            .addInterceptor(
                HttpLoggingInterceptor().apply {
                    // The amount of HTTP logging depends on the build configuration.
                    level = BuildConfig.OKHTTP_LOGLEVEL
                }
            )
            .build()
    }

    @PerApplication
    @Provides
    fun provideAuthInterceptor(): AuthInterceptor {
        return AuthInterceptor()
    }

    @PerApplication
    @Provides
    fun provideSharedPreferences(): PoliceSharedPreferences {
        val context = PolitieApplication.applicationContext()
        // Describes an AES-256 GCM key in the Android Keystore with no padding and no user
        // authentication, so the key can be used without the device being unlocked by the user. It
        // must use the default master-key alias, because MasterKey.Builder(context) rejects a spec
        // whose alias differs from its own.
        val keyGenParameterSpec: KeyGenParameterSpec = KeyGenParameterSpec.Builder(
            MasterKey.DEFAULT_MASTER_KEY_ALIAS,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(256)
            .setUserAuthenticationRequired(false)
            .build()

        val masterKeyAlias = MasterKey.Builder(context)
            .setKeyGenParameterSpec(keyGenParameterSpec)
            .build()
        // Preference keys are encrypted with AES256_SIV, which is deterministic, so the same key
        // name always maps to the same stored entry and lookups still work. Values use AES256_GCM.
        // Data written under this file name can only be read back with the same master key.
        val preferences = EncryptedSharedPreferences.create(
            context,
            "secret_shared_prefs",
            masterKeyAlias,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
        return PoliceSharedPreferences(Gson(), preferences)
    }

    @PerApplication
    @Provides
    fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig {
        return FirebaseRemoteConfig.getInstance()
    }

    @PerApplication
    @Provides
    fun provideFAUtil(): FAUtil {
        return FAUtil(provideFirebaseAnalytics())
    }

    @PerApplication
    @Provides
    internal fun provideLogsDatabase(context: Context): LogsDatabase {
        // Room creates or opens the database file with this name in the app's data directory.
        return Room.databaseBuilder(
            context,
            LogsDatabase::class.java, "logs-database"
        ).build()
    }

    @PerApplication
    @Provides
    fun provideFusedLocationProviderClient() = FusedLocationProviderClient(PolitieApplication.applicationContext())

    /**
     * Scarlet opens and closes the chat socket according to this lifecycle, so the injected
     * lifecycle object controls when the connection is live.
     */
    @PerApplication
    @Provides
    fun provideLifecycle(emergencyServiceCalledLifecycle: EmergencyServiceCalledLifecycle): Lifecycle {
        return emergencyServiceCalledLifecycle
    }

    @PerApplication
    @Provides
    fun provideRTTChatService(
        client: OkHttpClient,
        lifecycle: Lifecycle,
        sharedPreferences: PoliceSharedPreferences
    ): RTTChatService {
        // The session id is read only once, when this scoped service is first created. A later
        // change to appSessionId does not reach the socket URL of this instance. Uri.Builder
        // encodes the id as a query parameter appended to the configured socket URL.
        val id = sharedPreferences.appSessionId
        val fullUrl = Uri.parse(BuildConfig.CHAT_SOCKET_URL)
            .buildUpon()
            .appendQueryParameter("id", id)
            .build()
            .toString()
        // Reconnection waits follow a linear backoff built from 2000 ms. Incoming and outgoing
        // messages go through Gson, and streams are exposed through the project's RxJava 3
        // adapter. The socket uses the shared OkHttpClient, so its interceptors also apply to the
        // upgrade request.
        return Scarlet.Builder()
            .lifecycle(lifecycle)
            .backoffStrategy(LinearBackoffStrategy(2000L))
            .webSocketFactory(client.newWebSocketFactory(fullUrl))
            .addStreamAdapterFactory(RxJava3StreamAdapterFactory())
            .addMessageAdapterFactory(GsonMessageAdapter.Factory())
            .build().create(RTTChatService::class.java)
    }

    @PerApplication
    @Provides
    fun provideFirebaseAnalytics(): FirebaseAnalytics = FirebaseAnalytics.getInstance(PolitieApplication.applicationContext())

    @PerApplication
    @Provides
    fun providePeriodicWorkRequest(): PeriodicWorkRequest = PeriodicWorkRequestBuilder<UploadLogsWorker>(15, TimeUnit.MINUTES)
        .build()

    @PerApplication
    @Provides
    fun provideDelegatingWorkerFactory(): DelegatingWorkerFactory = DelegatingWorkerFactory()

    /**
     * The provider receives the shared client, preferences, chat repository, logs database and the
     * application CoroutineScope above, so any work it launches there is not cancelled when one
     * screen closes.
     */
    @PerApplication
    @Provides
    internal fun provideWebServiceProvider(
        context: Context,
        okHttpClient: OkHttpClient,
        sharedPreferences: PoliceSharedPreferences,
        rttChatMessageRepository: RTTChatMessageRepository,
        logsDatabase: LogsDatabase,
        appScope: CoroutineScope
    ) = WebServicesProvider(context, okHttpClient, sharedPreferences, rttChatMessageRepository, logsDatabase, appScope)

    @PerApplication
    @Provides
    internal fun provideWebServiceRepository(
        webServicesProvider: WebServicesProvider
    ) = WebServiceRepository(webServicesProvider)

    @PerApplication
    @Provides
    internal fun provideThreadExecutor(jobExecutor: JobExecutor): ThreadExecutor {
        return jobExecutor
    }

    @PerApplication
    @Provides
    internal fun providePostExecutionThread(uiThread: UiThread): PostExecutionThread {
        return uiThread
    }
}
