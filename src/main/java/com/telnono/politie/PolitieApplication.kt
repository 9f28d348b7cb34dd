/*
 * Boots the app process: it starts Joda time, Firebase with Play Integrity App Check and a Picasso
 * singleton, then injects its Dagger fields and relies on them for everything after. Once
 * injected, it sets Remote Config defaults, stores an app id and a clean-start flag in
 * preferences, and sets up WorkManager to schedule a periodic log upload. It then activates and
 * fetches Remote Config. The companion keeps a static reference to the instance so other code can
 * reach the application context and version name.
 */
package com.telnono.politie

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.work.Configuration
import androidx.work.DelegatingWorkerFactory
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.telnono.politie.data.logs.LogsDatabase
import com.telnono.politie.di.AppComponent
import com.telnono.politie.di.DaggerAppComponent
import com.telnono.politie.di.module.UploadLogsWorkerFactory
import com.telnono.politie.utils.ForceUpdateChecker
import com.telnono.politie.utils.Logger
import com.telnono.politie.utils.PoliceSharedPreferences
import com.squareup.picasso.Picasso
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import net.danlew.android.joda.JodaTimeAndroid

class PolitieApplication : Application(), HasAndroidInjector {

    /**
     * Built on first access through appComponent, with this application as the component's
     * context.
     */
    private val appComponentLazy = lazy {
        DaggerAppComponent.builder().context(this)
                .build()
    }

    @Inject
    internal lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    internal lateinit var policeSharedPreferences: PoliceSharedPreferences

    @Inject
    internal lateinit var uploadLogsWorkRequest: @JvmSuppressWildcards PeriodicWorkRequest

    @Inject
    lateinit var delegatingWorkerFactory: DelegatingWorkerFactory

    @Inject
    lateinit var logsDatabase: LogsDatabase

    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    @SuppressLint("HardwareIds")
    override fun onCreate() {
        super.onCreate()

        JodaTimeAndroid.init(this)

        FirebaseApp.initializeApp(this)

        val firebaseAppCheck = FirebaseAppCheck.getInstance()


        firebaseAppCheck.installAppCheckProviderFactory(
            PlayIntegrityAppCheckProviderFactory.getInstance()
        )

        initPicasso()
        // Must run before the steps below, since they read lateinit fields that stay unset until
        // injection fills them.
        appComponent.inject(this)
        setRemoteConfigDefaults()

        //Set the android id and mark a clean start when there is no session id yet
        if (policeSharedPreferences.appId == null) {
            policeSharedPreferences.appId = Settings.Secure.getString(contentResolver, "android_id")
        }
        // With no stored session id, the next session is marked as a clean start.
        if (policeSharedPreferences.appSessionId == null) {
            policeSharedPreferences.setIsCleanStart(true)
        }
        initWorkManager()

        // Activate applies values fetched earlier, and the fetch that follows only stores new
        // values. These take effect on a later activate call, which here is the next launch.
        firebaseRemoteConfig.activate()
        firebaseRemoteConfig.fetch()
    }

    private fun initPicasso() {
        // The flag lives in the companion, so the guard holds for the whole process and Picasso's
        // singleton is set at most once.
        if (!picassoInitialized) {
            Picasso.setSingletonInstance(Picasso.Builder(this).build())
            picassoInitialized = true
        }
    }

    private fun initWorkManager() {
        // The log upload factory is added before WorkManager is initialized, so workers it creates
        // are built by this delegating factory.
        delegatingWorkerFactory.addFactory(UploadLogsWorkerFactory(logsDatabase))
        WorkManager.initialize(
            applicationContext,
            Configuration.Builder()
                .setWorkerFactory(delegatingWorkerFactory)
                .build()
        )
        // A unique name with REPLACE means each launch swaps out any existing schedule under that
        // name, leaving one periodic upload job.
        WorkManager.getInstance(applicationContext)
            .enqueueUniquePeriodicWork(
                "LOGS_UPLOAD_WORKER",
                ExistingPeriodicWorkPolicy.REPLACE,
                uploadLogsWorkRequest
            )
    }

    val appComponent: AppComponent
        get() = appComponentLazy.value

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    private fun setRemoteConfigDefaults() {
        // These values apply until fetched Remote Config values have been activated.
        val configDefaults = HashMap<String, Any>()
        configDefaults[ForceUpdateChecker.KEY_CURRENT_REQUIRED_VERSION] = "1.5.0"
        configDefaults[ForceUpdateChecker.KEY_CURRENT_RECOMMENDED_VERSION] = "1.5.0"
        configDefaults[ForceUpdateChecker.KEY_UPDATE_URL] = "market://details?id=com.example.app"
        configDefaults["android_debug_logs"] = true
        firebaseRemoteConfig.setDefaultsAsync(configDefaults)
    }

    companion object {
        /**
         * Assigned in the init block, so applicationContext() and appVersion work only after this
         * class has been constructed.
         */
        private lateinit var instance: Application
        private var picassoInitialized: Boolean = false
        fun applicationContext(): Context {
            return instance.applicationContext
        }

        val appVersion: String
            get() {
                // Stays empty if the package lookup fails.
                var appVersion = ""
                try {
                    val pInfo = instance.packageManager.getPackageInfo(instance.packageName, 0)
                    appVersion = pInfo.versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    // Should not happen
                    Logger.e(e)
                }
                return appVersion
            }
    }

    init {
        // Runs during construction, before onCreate, so the static reference exists before any
        // startup code uses it.
        instance = this
    }
}
