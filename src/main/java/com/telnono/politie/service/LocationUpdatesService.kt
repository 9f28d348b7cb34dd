/*
 * Runs a foreground service that sends the device's position and the user's stored details for an
 * emergency request to a server, and keeps sending new fixes while a session lasts. A start intent
 * goes through onStartCommand to startLocationTracking. That method either resumes periodic fused
 * location updates at once, or first fetches a messaging token, sends one report with the last
 * known location, and starts updates after the first successful response. Each fix that reaches
 * locationCallback can trigger sendEmergencyData, which builds an Emergency from shared
 * preferences and hands it to sendDataWithToken for the network call and local log inserts.
 * Results reach the rest of the app as broadcasts, and the service stops on a stop intent, low
 * battery, a ten-minute limit or task removal.
 */
package com.telnono.politie.service

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.BatteryManager
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Parcelable
import androidx.annotation.RequiresApi
import androidx.work.WorkManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.telnono.politie.R
import com.telnono.politie.data.logs.LogsDatabase
import com.telnono.politie.domain.emergency.SendEmergencyDataToGVSUseCase
import com.telnono.politie.domain.executor.PostExecutionThread
import com.telnono.politie.model.Emergency
import com.telnono.politie.model.EmergencyService
import com.telnono.politie.model.LocationData
import com.telnono.politie.model.UserSessionBattery
import com.telnono.politie.model.UserSessionRequest
import com.telnono.politie.model.UserSessionResponseError
import com.telnono.politie.model.UserSessionResponseSuccess
import com.telnono.politie.model.insert
import com.telnono.politie.remote.WebServiceInteractor
import com.telnono.politie.remote.mapper.DataProcessingResponse
import com.telnono.politie.remote.model.ErrorResponse
import com.telnono.politie.ui.common.LocationNotificationBuilder
import com.telnono.politie.ui.common.extensions.then
import com.telnono.politie.ui.onboarding.model.ImpedimentOption
import com.telnono.politie.utils.LocationUtils
import com.telnono.politie.utils.Logger
import com.telnono.politie.utils.PoliceSharedPreferences
import com.telnono.politie.utils.ResponseErrorCode
import com.telnono.politie.utils.getTimestampMillisFromTimeDiff
import com.telnono.politie.utils.getTimestampSecsFromTimeDiff
import com.telnono.politie.utils.analytics.FAEvent
import com.telnono.politie.utils.analytics.FAEventProperties
import com.telnono.politie.utils.analytics.FAUtil
import dagger.android.AndroidInjection
import io.reactivex.rxjava3.observers.DisposableSingleObserver
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.joda.time.Instant
import retrofit2.Response

@Suppress("TooManyFunctions")
class LocationUpdatesService : Service() {

    @Inject
    lateinit var context: Context
    @Inject
    lateinit var fusedLocationClient: FusedLocationProviderClient
    @Inject
    lateinit var locationNotificationBuilder: LocationNotificationBuilder
    @Inject
    lateinit var sendEmergencyDataToGVSUseCase: SendEmergencyDataToGVSUseCase
    @Inject
    lateinit var interactor: WebServiceInteractor
    @Inject
    lateinit var logsDatabase: LogsDatabase
    @Inject
    lateinit var faUtil: FAUtil
    @Inject
    lateinit var sharedPreferences: PoliceSharedPreferences
    @Inject
    lateinit var postExecutionThread: PostExecutionThread

    /**
     * Returned from onBind, so clients bound in the same process can reach this service instance
     * directly.
     */
    private val binder: LocalBinder = LocalBinder()

    /**
     * Runs the ten-minute timeout on the main thread. onDestroy clears its queue so a pending
     * timeout cannot fire after the service is gone.
     */
    private val timeoutHandler = Handler(Looper.getMainLooper())

    /**
     * Built on first use. It asks for high-accuracy fixes every 5000 ms with no faster delivery,
     * and the same request is reused on every call to requestLocationUpdates.
     */
    private val locationRequest: LocationRequest by lazy {
        LocationRequest.create().apply {
            interval = 5000
            fastestInterval = 5000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }

    /**
     * Hold the fix and session id of the last report sent from locationCallback. Each new fix is
     * compared against them to decide whether to send again.
     */
    private var lastRecordedLocation: Location? = null
    private var lastSessionId: String? = null
    /**
     * Becomes true once a fix has been handed to sendEmergencyData. onLocationAvailability resets
     * it, so the next fix is sent even if it moved 10 m or less.
     */
    private var locationSent = false

    /**
     * Set to true by startLocationTracking and to false by onTimeout.
     */
    private var isServiceActive = false
    private lateinit var notificationManager: NotificationManager

    /**
     * Parent job of serviceScope, which runs on the IO dispatcher and is passed to every insert
     * call. Cancelling it in onDestroy cancels any coroutine still running in that scope.
     */
    private val serviceJob: CompletableJob = Job()
    private val serviceScope = CoroutineScope(Dispatchers.IO + serviceJob)

    private val batteryManager: BatteryManager by lazy {
        getSystemService(BATTERY_SERVICE) as BatteryManager
    }

    private val locationManager: LocationManager by lazy {
        getSystemService(LOCATION_SERVICE) as LocationManager
    }

    /**
     * Lazy, so the same callback object is passed to both requestLocationUpdates and
     * removeLocationUpdates. Removal only matches the instance that was registered.
     */
    private val locationCallback: LocationCallback by lazy {
        object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                result.lastLocation?.let {
                    // Only changes the builder. The text reaches the screen when sendEmergencyData
                    // re-posts the notification.
                    locationNotificationBuilder.setContentText(
                        locationNotificationBuilder.getNotificationText(it)
                    )

                    // The distance is -1 when no fix has been sent yet, which forces a send.
                    // Example: a fix 12 m from the last one gives 12 > 10 and is sent; one 8 m
                    // away with the same session id and locationSent true is skipped.
                    val distance = lastRecordedLocation?.let { lastLocation ->
                        LocationUtils.distanceBetweenTwoLatLngPointsInMeters(lastLocation, it)
                    } ?: -1

                    var sessionId = sharedPreferences.appSessionId

                    // A fix is sent when the session id changed, this is the first fix, it moved
                    // more than 10 m, or permission is held and nothing has been sent since
                    // locationSent was last reset.
                    if ((lastSessionId != sessionId || distance == -1 || distance > 10) ||
                        (LocationUtils.hasLocationPermission(context) && !locationSent)
                    ) {
                        // Both flags are set to true because updates are only requested after
                        // requestLocationUpdates has checked that location is enabled and
                        // permission is held.
                        val locationData = LocationData(
                            it.time, it.latitude, it.longitude, it.accuracy.roundToInt(),
                            locationServicesEnabled = true,
                            hasPermission = true
                        )
                        // Capacity is a percentage. Every fix that passes the check above logs it
                        // locally, whichever branch follows.
                        val batteryPercentage =
                            batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
                        insert(
                            UserSessionBattery(
                                sharedPreferences.appId ?: "",
                                getTimestampMillisFromTimeDiff(sharedPreferences.timeDifference),
                                batteryPercentage.toString()
                            ), logsDatabase, serviceScope
                        )
                        // Below 5% the fix is not sent and the service stops. From 5 to 9
                        // inclusive the fix is sent with stopOnComplete true, so the service stops
                        // once the server answers. Example: 7 makes "7 in 5 until 10" true. At 10
                        // or more, updates continue.
                        if (batteryPercentage < 5) {
                            val telemetriePropertiesLowBattery = hashMapOf<FAEventProperties, Any>(
                                FAEventProperties.voldoende_batterij to false
                            )
                            FAEvent.spoed_call.send(faUtil, telemetriePropertiesLowBattery)
                            stopLocationUpdates()
                        } else {
                            val telemetriePropertiesLowBattery = hashMapOf<FAEventProperties, Any>(
                                FAEventProperties.voldoende_batterij to true
                            )
                            FAEvent.spoed_call.send(faUtil, telemetriePropertiesLowBattery)
                            sendEmergencyData(
                                requireEmergencyService(),
                                locationData,
                                batteryPercentage in 5 until 10,
                                sharedPreferences.appSessionId
                            )
                            // Set as soon as the send starts, whatever the server later answers.
                            locationSent = true
                        }
                        // Updated on the low-battery path too, although nothing was sent there.
                        lastRecordedLocation = it
                        lastSessionId = sessionId
                    }
                } ?: run {
                    // A result without a location sends nothing. It only leaves Crashlytics
                    // breadcrumbs and records a non-fatal exception.
                    FirebaseCrashlytics.getInstance()
                        .log("Location result, last location null: $result")
                    logSessionDetails()
                    FirebaseCrashlytics.getInstance().recordException(
                        Exception("No location in callback")
                    )
                }
            }

            override fun onLocationAvailability(locationAvailability: LocationAvailability) {
                super.onLocationAvailability(locationAvailability)
                // Both conditions must hold: the fused provider reports no location and the GPS
                // provider is disabled. Only then is the next fix sent again regardless of
                // distance.
                if (!locationAvailability.isLocationAvailable &&
                    !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                ) {
                    locationSent = false
                }
            }
        }
    }

    /**
     * Throws IllegalStateException when no service is stored. startLocationTracking stores one on
     * every start, before any location callback can run.
     */
    fun requireEmergencyService(): EmergencyService =
        sharedPreferences.emergencyService ?: throw IllegalStateException("Emergency service must be set before sending data.")

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createChannel(notificationManager: NotificationManager) {
        val name = getString(R.string.location_notification_channel_name)
        val mChannel = NotificationChannel(
            "channel_01",
            name,
            NotificationManager.IMPORTANCE_DEFAULT
        )
        notificationManager.createNotificationChannel(mChannel)
    }

    /**
     * Puts the service in the foreground, chooses between resuming updates and the token-first
     * initial report, stores the emergency service, and schedules the stop at ten minutes after
     * the recorded start time.
     */
    private fun startLocationTracking(
        service: EmergencyService,
        lastKnownLocation: Location?
    ) {
        val app = this

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            locationNotificationBuilder.setChannelId("channel_01")
        }
        // Goes to the foreground right away, as Android requires for a service started in the
        // foreground. notify in sendEmergencyData uses the same id, so its re-post replaces this
        // notification.
        startForeground(12345678, locationNotificationBuilder.build())
        locationNotificationBuilder
            .setContentText(locationNotificationBuilder.getNotificationText(lastKnownLocation))
        val isLocationEnabled = LocationUtils.isLocationEnabled(app)
        val hasAppSessionId = sharedPreferences.appSessionId != null
        // An active chat or a stored session id means a session already exists. In that case no
        // initial report is sent and periodic updates start directly. Otherwise the start time for
        // the timeout below is recorded and a token is fetched first.
        if (sharedPreferences.getIsChatActive() || hasAppSessionId) {
            requestLocationUpdates(isLocationEnabled)
        } else {
            sharedPreferences.setTimeLocationUpdateServiceStarted(System.currentTimeMillis())
            FirebaseMessaging.getInstance().token
                .addOnCompleteListener { task ->
                    onTokenObtained(app, service, lastKnownLocation, isLocationEnabled, task)
                }
                .addOnFailureListener { e -> onTokenFailure(app, e) }
        }
        // Stored after the branch. Location callbacks are delivered on the main looper and this
        // method runs there, so none can run before the value is saved.
        sharedPreferences.setEmergencyService(service)
        isServiceActive = true

        // The service runs for at most ten minutes after it was first started
        val millisDifference =
            600000 -
                (
                    Calendar.getInstance().timeInMillis -
                        sharedPreferences.getTimeLocationUpdateServiceStarted()
                    )
        // Example: started 3 minutes earlier gives 600000 - 180000 = 420000 ms until onTimeout.
        // Started 11 minutes earlier gives -60000, so the service stops immediately.
        if (millisDifference < 0) {
            stopLocationUpdates()
        } else {
            timeoutHandler.postDelayed({
                onTimeout(app)
            }, TimeUnit.MILLISECONDS.toMillis(millisDifference))
        }
    }

    /**
     * Saves the token and its timestamp, then sends the first report. The location fields are null
     * when there is no last known location. stopOnComplete is true when permission is missing, so
     * the service stops after this single report.
     */
    private fun onTokenObtained(
        app: LocationUpdatesService,
        service: EmergencyService,
        lastKnownLocation: Location?,
        isLocationEnabled: Boolean,
        task: Task<String>
    ) {
        if (task.isSuccessful) {
            Logger.v("Token obtained")
            val token = task.result
            app.apply {
                sharedPreferences.fcmToken = token
                sharedPreferences.setFirebaseTokenTimeStamp(Instant.now().millis)
                val locationData =
                    LocationData(
                        lastKnownLocation?.time,
                        lastKnownLocation?.latitude,
                        lastKnownLocation?.longitude,
                        lastKnownLocation?.accuracy?.roundToInt(),
                        LocationUtils.hasLocationPermission(context),
                        isLocationEnabled
                    )
                sendEmergencyData(
                    service,
                    locationData,
                    !LocationUtils.hasLocationPermission(context)
                )
            }
        } else if (task.isCanceled) {
            // Task cancelled; failures with an exception are handled by onTokenFailure
            Logger.e("FM Failed to obtain token")
            // A cancelled task may carry no exception, so a generic one is substituted for logging
            // and the error broadcast.
            val exception = task.exception ?: Exception("Failed to obtain token")
            app.logException(exception)
            app.broadcastError(exception)
        }
    }

    /**
     * Logs the failure and broadcasts INTENT_ERROR. The service itself keeps running until the
     * timeout or a stop command.
     */
    private fun onTokenFailure(app: LocationUpdatesService, e: Exception) {
        Logger.e("FM Task Failure")
        app.logException(e)
        app.broadcastError(e)
    }

    /**
     * Posted by startLocationTracking and cancelled in onDestroy.
     */
    private fun onTimeout(app: LocationUpdatesService) {
        app.isServiceActive = false
        app.stopLocationUpdates()
    }

    /**
     * Writes Crashlytics breadcrumbs describing the current state before an exception is recorded.
     * The try/catch turns a failure while gathering them into a log line, so it does not throw out
     * of the caller's error path.
     */
    private fun logSessionDetails() {
        FirebaseCrashlytics.getInstance().let { crashlytics ->
            try {
                crashlytics.log(lastRecordedLocation?.toString() ?: "No previous location recorded")
                crashlytics.log("Has id: ${sharedPreferences.appSessionId != null}")
                crashlytics.log("Has already id: ${lastSessionId != null}")
                crashlytics.log(
                    "Has location permission: ${
                    LocationUtils.hasLocationPermission(applicationContext)
                    }"
                )
                crashlytics.log("Has location enabled: ${LocationUtils.isLocationEnabled(applicationContext)}")
            } catch (e: Exception) {
                crashlytics.log("Failed to log session details: ${e.localizedMessage}")
            }
        }
    }

    /**
     * Builds the emergency data from the stored user details and sends it
     * to the server together with the given location.
     */
    fun sendEmergencyData(
        emergencyService: EmergencyService,
        locationData: LocationData,
        stopOnComplete: Boolean,
        appSessionId: String? = null
    ) {
        // Re-posts the foreground notification with the content text last set by locationCallback
        // or startLocationTracking.
        notificationManager.notify(12345678, locationNotificationBuilder.build())

        val googleTranslation = sharedPreferences.googleTranslation
        val preferredLanguage = sharedPreferences.selectedChatLanguage
        val userFirstName = sharedPreferences.personalInformationFirstName
        val userLastName = sharedPreferences.personalInformationLastName
        val userCountry = sharedPreferences.getCountry()
        val userPhoneNumber = sharedPreferences.phoneNumber
        val userSpecificImpediment = sharedPreferences.personalInfoImpedimentSpecific

        // NONE maps to false and the three listed kinds map to true. Any other value, including
        // null, falls back to the stored personalInformationImpediment flag.
        val userHasImpediment = when (userSpecificImpediment) {
            ImpedimentOption.NONE.toString() -> false
            ImpedimentOption.HEARING.toString(),
            ImpedimentOption.SPEAKING.toString(),
            ImpedimentOption.HEARING_AND_SPEAKING.toString() -> true
            else -> sharedPreferences.personalInformationImpediment
        }
        // A null value gives "". A non-null string is looked up by enum name with valueOf, which
        // throws IllegalArgumentException for a name that is not an ImpedimentOption.
        val userImpedimentSpecification =
            sharedPreferences.personalInfoImpedimentSpecific?.let {
                ImpedimentOption.valueOf(it).sendSpecification
            } ?: ""
        // The token is filled in later by sendDataWithToken
        val fmcToken = ""
        val timedifference = Instant.now().millis
        // Joins "+", the country's phone code and the stored number. Example: code 44 and number
        // 7000 give "+447000".
        val msisdn = "+${userCountry?.phoneCode}$userPhoneNumber"
        // Upper-cases only the first character of the service name, independent of the device
        // locale.
        val emergencyServiceString = emergencyService.service.capitalize(Locale.ROOT)
        val callButtonTimeStamp = sharedPreferences.callButtonPressedTimeStamp
        val currentTimeInDeviceTimeZone = Instant.now().millis
        val firebaseTokenTimeStamp = sharedPreferences.getFirebaseTokenTimeStamp()
        val silentCall = sharedPreferences.silentCall
        val emergency = Emergency(
            2,
            timedifference,
            msisdn,
            emergencyServiceString,
            locationData,
            userFirstName,
            userLastName,
            preferredLanguage,
            userHasImpediment,
            userImpedimentSpecification,
            fmcToken,
            "android",
            appSessionId,
            googleTranslation.isActive,
            callButtonTimeStamp,
            currentTimeInDeviceTimeZone,
            firebaseTokenTimeStamp,
            silentCall
        )

        // Nothing is sent when no token is stored, and stopOnComplete then has no effect.
        sharedPreferences.fcmToken?.let {
            sendDataWithToken(emergency, it, stopOnComplete, appSessionId, locationData)
        }
    }

    private fun sendDataWithToken(
        emergencyWithoutToken: Emergency,
        fmToken: String,
        stopOnComplete: Boolean,
        previousAppSessionId: String?,
        locationData: LocationData
    ) {
        // Returns a new Emergency carrying the token; the passed-in object is left unchanged.
        val emergency = emergencyWithoutToken.copy(registrationId = fmToken)

        // Only the token path in onTokenObtained omits the session id, so a null here marks the
        // initial report.
        val isFirstSession = previousAppSessionId == null
        val requestModel = UserSessionRequest(
            sharedPreferences.appId ?: "",
            getTimestampSecsFromTimeDiff(sharedPreferences.timeDifference),
            isFirstSession,
            emergency.firstName,
            emergency.lastName,
            emergency.impediment,
            locationData.locationServicesEnabled,
            true,
            true,
            emergency.googleTranslation,
            emergency.preferredLanguage
        )
        // The request is logged locally before the network call, so it is recorded even if the
        // call never completes.
        insert(requestModel, logsDatabase, serviceScope)

        sendEmergencyDataToGVSUseCase.execute(object :
                DisposableSingleObserver<Response<DataProcessingResponse>>() {
                override fun onSuccess(response: Response<DataProcessingResponse>) {
                    val responseBody = response.body()

                    // Needs both a 2xx status and a non-null body. A successful status with an
                    // empty body takes the error branch.
                    if (response.isSuccessful && responseBody != null) {
                        val nextAppSessionId = responseBody.appSessionId
                        insert(
                            UserSessionResponseSuccess(
                                sharedPreferences.appId ?: "",
                                nextAppSessionId,
                                getTimestampSecsFromTimeDiff(sharedPreferences.timeDifference)
                            ), logsDatabase, serviceScope
                        )

                        // A changed id is stored, added to the id list and broadcast. When the
                        // server returns the same id, none of this is repeated.
                        if (previousAppSessionId != nextAppSessionId) {
                            sharedPreferences.appSessionId = nextAppSessionId
                            sharedPreferences.addAppSessionIdToList(nextAppSessionId)
                            broadcastSessionId(nextAppSessionId)
                        }

                        // Periodic updates start only after the first successful response, and
                        // requestLocationUpdates checks permission again.
                        if (isFirstSession && locationData.locationServicesEnabled) {
                            // First session, start location updates
                            requestLocationUpdates(locationData.locationServicesEnabled)
                        }
                    } else {
                        // Parses the error body as an ErrorResponse. When there is no body,
                        // ResponseErrorCode builds the error from the response itself.
                        val responseError =
                            response.errorBody()?.string()?.let {
                                Gson().fromJson(it, ErrorResponse::class.java)
                            } ?: ResponseErrorCode.toErrorResponse(response)
                        val errorEvent =
                            if (responseError.errorCode?.startsWith("0x") == true) {
                                FAEvent.chatten_niet_mogelijk_error_gms
                            } else {
                                FAEvent.chatten_niet_mogelijk_error_gvs
                            }
                        errorEvent.send(faUtil)
                        Logger.i("Error: ${responseError.errorCode}")
                        insert(
                            UserSessionResponseError(
                                sharedPreferences.appId ?: "",
                                getTimestampSecsFromTimeDiff(sharedPreferences.timeDifference),
                                responseError.errorCode
                            ), logsDatabase, serviceScope
                        )
                        val error = Exception("[${response.code()}] Error sending emergency data to gvs")
                        logException(error)
                        // Only the initial report broadcasts the error to the UI. Failures of
                        // periodic reports are logged but not broadcast.
                        isFirstSession.then {
                            broadcastErrorCode(error, responseError.errorCode)
                        }
                    }

                    // Runs after both the success and the error branch, so a stop requested by the
                    // caller happens whatever the server answered.
                    stopOnComplete.then { stopLocationUpdates() }
                }

                // Reached when the call itself fails, with no HTTP response. The error is logged
                // with the exception message instead of a server error code.
                override fun onError(e: Throwable) {
                    insert(
                        UserSessionResponseError(
                            sharedPreferences.appId ?: "",
                            getTimestampSecsFromTimeDiff(sharedPreferences.timeDifference),
                            e.message
                        ), logsDatabase, serviceScope
                    )
                    Logger.e("[999] Error sending emergency data to gvs")
                    logException(e)
                    isFirstSession.then { broadcastError(e) }
                    stopOnComplete.then { stopLocationUpdates() }
                }
            }, SendEmergencyDataToGVSUseCase.Params(emergency))
    }

    /**
     * The action and the extra share one constant, so receivers filter on INTENT_SESSION_ID and
     * read the id under the same key.
     */
    private fun broadcastSessionId(sessionId: String?) {
        Intent().apply {
            action = INTENT_SESSION_ID
            putExtra(INTENT_SESSION_ID, sessionId)
            sendBroadcast(this)
        }
    }

    fun broadcastError(e: Throwable) = broadcastErrorCode(e, null)

    /**
     * The message defaults to "error" when the exception has none. The code extra is null when it
     * comes from broadcastError.
     */
    fun broadcastErrorCode(e: Throwable, errorCode: String?) {
        Intent().apply {
            action = INTENT_ERROR
            putExtra(INTENT_ERROR, e.localizedMessage ?: "error")
            putExtra(INTENT_ERROR_CODE, errorCode)
            sendBroadcast(this)
        }
    }

    /**
     * Does nothing unless location is enabled and permission is held; the lint suppression relies
     * on this check. A failed registration is only logged, with no retry.
     */
    @SuppressLint("MissingPermission")
    private fun requestLocationUpdates(hasLocationEnabled: Boolean) {
        if (hasLocationEnabled && LocationUtils.hasLocationPermission(context)) {
            val app = this
            fusedLocationClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.getMainLooper()
            ).addOnSuccessListener {
                FirebaseCrashlytics.getInstance()
                    .log("Added fused location listener")
            }
                .addOnFailureListener { e ->
                    FirebaseCrashlytics.getInstance()
                        .log("Failed to request fused location: ${e.localizedMessage}")
                    app.logSessionDetails()
                    FirebaseCrashlytics.getInstance()
                        .recordException(e)
                }
        }
    }

    /**
     * Removes location updates from the FusedLocationApi and stops the service.
     */
    fun stopLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(locationCallback)
        stopForeground(true)
        stopSelf()
    }

    /**
     * Logs the session breadcrumbs first so they appear with the recorded exception.
     */
    fun logException(exception: Throwable) {
        logSessionDetails()
        Logger.recordException(exception)
    }

    override fun onBind(intent: Intent): IBinder = binder

    /**
     * Injection has to run first because every lateinit field is set by it. The channel is then
     * ready before startForeground is called from onStartCommand.
     */
    override fun onCreate() {
        AndroidInjection.inject(this)
        notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(notificationManager)
        }
    }

    /**
     * Order: stop location delivery, drop the pending timeout, cancel background log work, then
     * let the superclass finish.
     */
    override fun onDestroy() {
        fusedLocationClient.removeLocationUpdates(locationCallback)
        timeoutHandler.removeCallbacksAndMessages(null)
        serviceJob.cancel()
        super.onDestroy()
    }

    @Suppress("ComplexMethod", "UNUSED_PARAMETER")
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        if (intent.getBooleanExtra(EXTRA_STOP_LOCATION_SERVICE, false)) {
            Logger.v("Received stop command")
            stopLocationUpdates()
        } else {
            Logger.v("Start service")
            val serviceValue =
                intent.getStringExtra("SHARED_PREF_EMERGENCY_SERVICE") ?: EmergencyService.GENERAL_EMERGENCY.service
            val lastKnownLocation = intent.getParcelableExtra<Parcelable>(LAST_KNOWN_LOCATION) as? Location
            startLocationTracking(
                EmergencyService.toService(serviceValue),
                lastKnownLocation
            )
        }
        Logger.v("START NOT STICKING")
        return START_NOT_STICKY
    }

    /**
     * When the app's task is swiped away, the named log upload work is cancelled, the interactor's
     * socket is stopped and the service stops itself.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        WorkManager.getInstance(applicationContext).cancelUniqueWork("LOGS_UPLOAD_WORKER")
        interactor.stopSocket()
        stopSelf()
    }

    /**
     * Handed out by onBind. Its service property returns the running instance, so bound clients
     * can call stopLocationUpdates or sendEmergencyData on it.
     */
    inner class LocalBinder : Binder() {
        internal val service: LocationUpdatesService
            get() = this@LocationUpdatesService
    }

    /**
     * Keys shared with the senders of start intents and the receivers of this service's
     * broadcasts. EXTRA_STOP_LOCATION_SERVICE marks a start intent as a stop command.
     */
    companion object {
        const val INTENT_ERROR_CODE = "intent_error_code"
        const val INTENT_ERROR = "intent_error"
        const val INTENT_SESSION_ID = "intent_session_id"
        const val LAST_KNOWN_LOCATION = "intent.lkl"
        const val EXTRA_STOP_LOCATION_SERVICE = "com.telnono.politie.started_from_notification"
    }
}
