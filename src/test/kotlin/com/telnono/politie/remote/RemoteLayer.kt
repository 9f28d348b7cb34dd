package com.telnono.politie.remote

import android.content.Context
import android.os.Looper
import backend.DispatchBackend
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.telnono.politie.BuildConfig
import com.telnono.politie.data.executor.JobExecutor
import com.telnono.politie.di.module.ApiModule
import com.telnono.politie.domain.SingleUseCase
import com.telnono.politie.remote.interceptor.AuthInterceptor
import com.telnono.politie.remote.interceptor.TokenInterceptor
import com.telnono.politie.ui.UiThread
import com.telnono.politie.ui.phonecall.repository.EmergencyRepository
import com.telnono.politie.ui.phonecall.repository.PhoneNumberVerificationRepository
import com.telnono.politie.utils.PoliceSharedPreferences
import io.reactivex.rxjava3.observers.DisposableSingleObserver
import java.util.concurrent.TimeUnit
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
    val preferences = PoliceSharedPreferences(Gson(), context.getSharedPreferences("secret_shared_prefs", Context.MODE_PRIVATE))
    val authInterceptor = AuthInterceptor()
    val appCheck: FirebaseAppCheck = FirebaseAppCheck.getInstance()
    val client: OkHttpClient
    val threadExecutor = JobExecutor()
    val postExecutionThread = UiThread()

    init {
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("key").setProjectId("politie").build())
        }
        appCheck.installAppCheckProviderFactory(PlayIntegrityAppCheckProviderFactory.getInstance())
        client = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(TokenInterceptor(preferences))
            .addInterceptor(authInterceptor)
            .addInterceptor(HttpLoggingInterceptor().apply { level = BuildConfig.OKHTTP_LOGLEVEL })
            .build()
    }

    private val gson = GsonBuilder().setDateFormat("dd-MM-yyyy 'at' HH:mm").create()
    val emergencyRepository = EmergencyRepository(ApiModule().provideDataProcessingService(client, gson))
    val verificationRepository = PhoneNumberVerificationRepository(ApiModule().providePhoneNumberVerificationService(client, gson))

    /** Executes the use case as the app does and runs the main looper until its answer is in. */
    fun <T : Any, P> SingleUseCase<T, P>.await(params: P?): T {
        var result: Result<T>? = null
        execute(object : DisposableSingleObserver<T>() {
            override fun onSuccess(t: T) { result = Result.success(t) }
            override fun onError(e: Throwable) { result = Result.failure(e) }
        }, params)
        awaitUntil { result != null }
        return result!!.getOrThrow()
    }

    fun awaitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        check(condition()) { "timed out" }
    }

    companion object {
        /** One stand-in per class loader, started before BuildConfig reads its URL. */
        private val BACKEND = DispatchBackend().also { System.setProperty("politie.backend", it.start()) }
    }
}
