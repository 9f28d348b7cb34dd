/*
 * Shows the 112 and discipline call buttons next to the device's live position, and takes a button
 * press through permission checks, an optional can't-talk bottom sheet, an optional instructions
 * screen and chat or session checks before dialling. While resumed, the fragment feeds fused
 * location updates into the location block and re-runs the same refresh on provider or airplane
 * mode broadcasts; that refresh picks between showing coordinates and one of three messages in the
 * shared error block. An activity-scoped ChatViewModel supplies the connection state, which shows
 * or hides the service buttons and enables the 112 button, plus the chat and transfer state that
 * chooses between a call, a callback request and a transfer notice. The chosen service is kept in
 * the emergencyService field, so the phone permission result can resume the flow a button started.
 * Starting a call writes several session flags to shared preferences, logs the press, starts the
 * location service and then dials.
 */
package com.telnono.politie.ui.phonecall.view

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telnono.politie.R
import com.telnono.politie.data.logs.LogsDatabase
import com.telnono.politie.databinding.DialogCannotTalkBinding
import com.telnono.politie.databinding.FragmentEmergencyBinding
import com.telnono.politie.model.EmergencyService
import com.telnono.politie.model.UserSessionCallButton
import com.telnono.politie.model.insert
import com.telnono.politie.presentation.chat.ChatViewModel
import com.telnono.politie.service.LocationUpdatesService
import com.telnono.politie.ui.common.extensions.animateFadeIn
import com.telnono.politie.ui.common.extensions.animateFadeOut
import com.telnono.politie.ui.common.extensions.exhaustive
import com.telnono.politie.ui.common.extensions.hapticTouch
import com.telnono.politie.ui.common.extensions.hideKeyboard
import com.telnono.politie.ui.common.extensions.isAirplaneModeOn
import com.telnono.politie.ui.customview.ConnectionState
import com.telnono.politie.ui.onboarding.model.ImpedimentOption
import com.telnono.politie.utils.LocationUtils
import com.telnono.politie.utils.Logger
import com.telnono.politie.utils.PoliceSharedPreferences
import com.telnono.politie.utils.dpToPx
import com.telnono.politie.utils.getTimestampMillisFromTimeDiff
import com.telnono.politie.utils.isNavigationBarAvailable
import com.telnono.politie.utils.analytics.FAEvent
import com.telnono.politie.utils.analytics.FAEventProperties
import com.telnono.politie.utils.analytics.FAScreen
import com.telnono.politie.utils.analytics.FAUtil
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import org.joda.time.Instant

// Receiver for location provider and airplane mode changes, registered while the fragment is resumed
private var connectivityReceiver: BroadcastReceiver? = null
/**
 * File-level, so it is shared by every instance of the fragment; onDestroyView unregisters and
 * clears it when it is non-null.
 */
private var secondReceiver: BroadcastReceiver? = null

/**
 * Displays the emergency fragment with a list of emergency services call buttons.
 */
class EmergencyFragment : Fragment() {

    /**
     * Assigned in onCreateView, so any view access before that or after the view is gone fails.
     */
    private lateinit var binding: FragmentEmergencyBinding
    /**
     * Created in onViewCreated; onResume's refresh and onPause's removal both come after that, so
     * they always see it initialised.
     */
    private lateinit var locationCallback: LocationCallback
    /**
     * Starts as the stored service from onCreate and is overwritten by each button tap; the phone
     * permission result reads it to resume the interrupted call.
     */
    private lateinit var emergencyService: EmergencyService
    /**
     * Assigned by the police, fire and ambulance click handlers together with emergencyService.
     */
    private lateinit var discipline: String

    private val locationIntentFilter: IntentFilter = IntentFilter()
    private val callIntentFilter: IntentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
    /**
     * Registered in a property initializer because activity result callers must be registered
     * before the fragment is created. Only an OK result acts: its ARG_DISCIPLINE extra is mapped
     * back to a service and a call is placed; a cancelled result does nothing.
     */
    private val callInstructionsLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // Inverse of disciplineFor; an unrecognised or missing discipline places no
                    // call.
                    when (result.data?.getStringExtra(ARG_DISCIPLINE)) {
                        DISCIPLINE_POLICE -> placeEmergencyCall(EmergencyService.POLICE)
                        DISCIPLINE_FIRE_DEP -> placeEmergencyCall(EmergencyService.FIRE_DEP)
                        DISCIPLINE_GENERAL -> placeEmergencyCall(EmergencyService.GENERAL_EMERGENCY)
                        DISCIPLINE_AMBULANCE -> placeEmergencyCall(EmergencyService.AMBULANCE)
                        else -> {} // ignore
                    }
                    // Sent for every OK result, including one whose discipline matched no branch.
                    FAEvent.spoed_call.send(faUtil)
                }
            }
    /**
     * Shared by the slide-in and slide-out animations of the call buttons block.
     */
    private val animationDurationMillis = 500L
    /**
     * Null until the first fix arrives; startLocationService only adds it as an extra when it is
     * set.
     */
    private var lastKnownLocation: Location? = null
    /**
     * Held so showChatInTransferDialog can skip building a second dialog while one is still
     * showing.
     */
    private var transferDialog: AlertDialog? = null
    /**
     * Scoped to the activity, so other fragments of the same activity get the same instance; lazy
     * because requireActivity only works once attached.
     */
    private val chatViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ChatViewModel::class.java)
    }
    /**
     * Starts true and is updated from the connection state; together with call mode it decides
     * whether the 112 button is disabled and whether a call can start.
     */
    private var networkAvailable = true
    /**
     * Inflated once per view and reused by every bottom sheet; showCannotTalkDialog detaches it
     * from its previous parent first.
     */
    private lateinit var cannotTalkDialogBinding: DialogCannotTalkBinding
    private var lastResumeTimeMillis: Long = 0L

    @Inject
    lateinit var faUtil: FAUtil

    @Inject
    lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    @Inject
    lateinit var sharedPreferences: PoliceSharedPreferences

    @Inject
    lateinit var logsDatabase: LogsDatabase

    /**
     * Injection runs before super.onAttach so the injected fields exist before any later callback.
     * Each attach replaces the file-level receiver with a fresh one, which onResume registers.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        connectivityReceiver = createConnectivityReceiver()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to GENERAL_EMERGENCY when no service was stored.
        emergencyService = sharedPreferences.emergencyService ?: EmergencyService.GENERAL_EMERGENCY
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentEmergencyBinding.inflate(inflater)
        // When isNavigationBarAvailable() returns false, the buttons block gets a 16dp bottom
        // margin; otherwise the layout's own margins stand.
        val devicesWithSoftwareGestures = isNavigationBarAvailable()
        if (!devicesWithSoftwareGestures) {
            (binding.emergencyCallButtonsBlock.layoutParams as ViewGroup.MarginLayoutParams)
                .setMargins(0, 0, 0, dpToPx(16f, requireContext()))
        }

        // Inflated without a parent so it can later be set as a bottom sheet's content.
        cannotTalkDialogBinding = DialogCannotTalkBinding.inflate(inflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start; setting a click listener replaces the earlier one, so listeners do
        // not pile up.
        setupCallButtonListeners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts the view model's network observation before this fragment subscribes to the
        // LiveData it feeds.
        chatViewModel.observeNetworkConnectionState()
        observeConnectionState()

        // Delivered on the main looper (see refreshLocationUpdates), so it can write views
        // directly. Each fix is persisted, kept for the location service, and shown with a
        // hemisphere label from LocationUtils; accuracy is rounded, e.g. 12.6 m becomes "13".
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // A result without a last location is ignored, leaving the previous values on
                // screen.
                val lastLocation: Location = locationResult.lastLocation ?: return
                sharedPreferences.setLastLocation(lastLocation)
                lastKnownLocation = lastLocation
                setLocationBlockVisible(true)

                val windDirectionLat: String = LocationUtils.determineWindDirectionLat(lastLocation.latitude)
                val windDirectionLong: String = LocationUtils.determineWindDirectionLong(lastLocation.longitude)

                binding.locationRadiusBlock.apply {
                    latitude.text = LocationUtils.formatLocation(lastLocation.latitude, windDirectionLat)
                    longitude.text = LocationUtils.formatLocation(lastLocation.longitude, windDirectionLong)
                    textViewAccuracyValue.text =
                            context?.getString(R.string.emergency_accuracy_signal, lastLocation.accuracy.roundToInt().toString())
                }
            }
        }

        // Cleared here and again in onResume, so a true value left by an earlier call does not
        // carry into this screen.
        sharedPreferences.callButtonPressed = false
        binding.locationRadiusBlock.pulsator.start()
        updateCannotTalkIcons()

        FAScreen.bellen.send(faUtil, requireActivity())

        // The timer is read later by sendWithAantalSeconden in dialEmergencyNumber.
        FAEvent.spoed_knop.startTimer()
    }

    override fun onResume() {
        super.onResume()
        // launchWhenResumed suspends while the fragment is not resumed; the 200 ms wait runs
        // before the keyboard is hidden.
        lifecycleScope.launchWhenResumed {
            delay(200)
            requireView().hideKeyboard()
        }
        // Refreshes once on resume, because broadcasts sent while paused were missed.
        refreshLocationUpdates()
        locationIntentFilter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION)
        locationIntentFilter.addAction(Intent.ACTION_AIRPLANE_MODE_CHANGED)
        // Registered on each resume and unregistered in onPause, so the receiver is only active
        // while resumed.
        requireContext().registerReceiver(connectivityReceiver, locationIntentFilter)
        callIntentFilter.addAction(Intent.ACTION_NEW_OUTGOING_CALL)

        // After 2 s, moves accessibility focus to the 112 button.
        lifecycleScope.launchWhenResumed {
            delay(2000)
            binding.call112Button.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }

        lastResumeTimeMillis = System.currentTimeMillis()
        // Cleared on each resume, so a true value set by startEmergencyCall does not survive a
        // return to this screen.
        sharedPreferences.callButtonPressed = false
    }

    override fun onPause() {
        // Stops updates while not visible; the next onResume requests them again.
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
        val context = requireContext()
        // Pairs with the registration in onResume.
        connectivityReceiver?.let { context.unregisterReceiver(it) }
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        secondReceiver?.let {
            requireContext().unregisterReceiver(it)
            secondReceiver = null
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            PERMISSION_REQUEST_PHONE -> {
                // Re-checks both phone permissions directly instead of reading grantResults, so
                // the call only resumes when both are granted.
                val hasCallPermissions = hasCallPermissions()
                FAEvent.toestemming_bellen.send(
                    faUtil,
                    hashMapOf(
                        FAEventProperties.toestemming_gegeven to hasCallPermissions
                    )
                )

                if (hasCallPermissions) {
                    // General and unknown services call straight away. A discipline service goes
                    // through instructions when silent call is set, an impediment is stored, or
                    // the chat language is neither "nl" nor "en"; a language of "de", for example,
                    // takes the instructions path.
                    when (emergencyService) {
                        EmergencyService.GENERAL_EMERGENCY,
                        EmergencyService.UNKNOWN -> {
                            placeEmergencyCall(emergencyService)
                        }
                        else -> {
                            if (sharedPreferences.silentCall ||
                                sharedPreferences.personalInfoImpedimentSpecific != ImpedimentOption.NONE.toString() ||
                                (sharedPreferences.selectedChatLanguage != "nl" && sharedPreferences.selectedChatLanguage != "en")
                            ) {
                                startCallInstructionsOrCall(disciplineFor(emergencyService), emergencyService)
                            } else {
                                placeEmergencyCall(emergencyService)
                            }
                        }
                    }
                } else {
                    // If the system will not show a rationale for either phone permission, the
                    // user is sent to the app settings dialog instead.
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE) ||
                            !shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE)
                    ) {
                        showNotificationPermissionDialog()
                    }
                }
            }
            PERMISSION_REQUEST_LOCATION -> {
                // Only the first result is checked; ACCESS_FINE_LOCATION is first in the array
                // requested from the error block.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    refreshLocationUpdates()
                } else {
                    // No rationale after a refusal is recorded as denied forever; that flag makes
                    // the error block's button open settings instead of asking again.
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        sharedPreferences.setPermissionDeniedForever(PERMISSION_REQUEST_LOCATION.toString())
                    }
                    onLocationPermissionDenied(sharedPreferences.isPermissionDeniedForever(PERMISSION_REQUEST_LOCATION.toString()))
                }
            }
        }
    }

    /**
     * UNKNOWN and GENERAL_EMERGENCY both map to DISCIPLINE_GENERAL; the result launcher maps these
     * strings back.
     */
    private fun disciplineFor(service: EmergencyService): String = when (service) {
        EmergencyService.POLICE -> DISCIPLINE_POLICE
        EmergencyService.FIRE_DEP -> DISCIPLINE_FIRE_DEP
        EmergencyService.AMBULANCE -> DISCIPLINE_AMBULANCE
        else -> DISCIPLINE_GENERAL
    }

    private fun setupCallButtonListeners() {
        binding.run {
            // The 112 button calls directly, while the discipline buttons first open the
            // can't-talk sheet.
            call112Button.setOnClickListener {
                FAEvent.bellen_belknop.send(faUtil)
                call112Button.hapticTouch()
                emergencyService = EmergencyService.GENERAL_EMERGENCY
                placeEmergencyCall(emergencyService)
            }
            politie.setOnClickListener {
                FAEvent.bellen_discipline_politie.send(faUtil)
                politie.hapticTouch()
                emergencyService = EmergencyService.POLICE
                discipline = DISCIPLINE_POLICE
                showCannotTalkDialog(
                    emergencyService,
                    DISCIPLINE_POLICE
                )
            }
            brandweer.setOnClickListener {
                FAEvent.bellen_discipline_brandweer.send(faUtil)
                brandweer.hapticTouch()
                emergencyService = EmergencyService.FIRE_DEP
                discipline = DISCIPLINE_FIRE_DEP
                showCannotTalkDialog(
                    emergencyService,
                    DISCIPLINE_FIRE_DEP
                )
            }
            ambulance.setOnClickListener {
                FAEvent.bellen_discipline_ambulance.send(faUtil)
                ambulance.hapticTouch()
                emergencyService = EmergencyService.AMBULANCE
                discipline = DISCIPLINE_AMBULANCE
                showCannotTalkDialog(
                    emergencyService,
                    DISCIPLINE_AMBULANCE
                )
            }
        }
    }

    /**
     * Puts the yes and no icons above the text of the reused sheet buttons.
     */
    private fun updateCannotTalkIcons() {
        AppCompatResources.getDrawable(requireContext(), R.drawable.ic_can_talk_icon_silent_call).let {
            cannotTalkDialogBinding.buttonYes.setCompoundDrawablesWithIntrinsicBounds(null, it, null, null)
        }
        AppCompatResources.getDrawable(requireContext(), R.drawable.ic_cannot_talk_icon_silent_call).let {
            cannotTalkDialogBinding.buttonNo.setCompoundDrawablesWithIntrinsicBounds(null, it, null, null)
        }
    }

    private fun observeConnectionState() {
        with(chatViewModel) {
            // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed
            // and is added again with a new view.
            connectionStateLiveData.observe(viewLifecycleOwner) {
                onConnectionStateChanged(it)
            }
        }
    }

    private fun onConnectionStateChanged(connectionState: ConnectionState) {
        // The trailing exhaustive call turns this when into an expression, so a ConnectionState
        // value without a branch fails to compile.
        when (connectionState) {
            ConnectionState.CONNECTED, ConnectionState.NETWORK_CONNECTION -> {
                networkAvailable = true
                scheduleCallButtonUpdate()
                binding.connectionStatusBanner.handleConnectedState(connectionState)
                // Only animates the buttons in when they are hidden, so repeated connected states
                // do not replay the slide-in.
                if (binding.emergencyCallButtonsBlock.visibility != View.VISIBLE) {
                    showCallButtons()
                } else Unit
            }
            // Leaves the banner, buttons and network flag as they are.
            ConnectionState.CONNECTING, ConnectionState.MELDKAMER_DISCONNECTED -> {
                // No need to handle connecting state
            }
            // Hides the service buttons so only the 112 button remains, and marks the network as
            // lost.
            ConnectionState.NO_NETWORK -> {
                binding.connectionStatusBanner.handleNoNetworkState()
                hideCallButtons()
                networkAvailable = false
                scheduleCallButtonUpdate()
            }
            ConnectionState.IDLE -> {
                binding.connectionStatusBanner.hideBanner()
                networkAvailable = true
                scheduleCallButtonUpdate()
            }
        }.exhaustive
    }

    /**
     * Runs once the fragment is resumed. The 112 button is disabled only when the phone is already
     * in a call and the network is lost; every other combination enables it.
     */
    private fun scheduleCallButtonUpdate() {
        // Updates the call button state once the fragment is resumed
        lifecycleScope.launchWhenResumed {
            if (isInCallMode() && !networkAvailable) {
                disableCallButton()
            } else {
                enableCallButton()
            }
        }
    }

    /**
     * Only MODE_IN_CALL counts; any other audio mode is treated as not in a call.
     */
    private fun isInCallMode(): Boolean {
        with(requireContext()) {
            val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            return audioManager.mode == AudioManager.MODE_IN_CALL
        }
    }

    /**
     * The lint check is suppressed because hasLocationPermission is tested before updates are
     * requested.
     */
    @SuppressLint("MissingPermission")
    private fun refreshLocationUpdates() {
        // Airplane mode is checked first and wins over the permission and location checks. isAdded
        // guards calls made by the broadcast receiver.
        if (isAdded && requireContext().isAirplaneModeOn()) {
            setLocationBlockVisible(false)
            showAirplaneModeError()
            return
        }
        if (isAdded && LocationUtils.hasLocationPermission(requireContext())) {
            // Permission is granted but location services are off, so the block is hidden and the
            // enable-location message is shown.
            if (!LocationManagerCompat.isLocationEnabled(LocationUtils.getLocationManager(requireContext()))) {
                setLocationBlockVisible(false)
                showLocationDisabledError()
            } else {
                // Shows placeholders until the first fix replaces them.
                resetLocationFields()
                setLocationBlockVisible(true)
                binding.permissionErrorBlock.visibility = View.GONE

                with(fusedLocationProviderClient) {
                    // Removes the callback first, so repeated refreshes from resume and broadcasts
                    // leave one registration instead of several.
                    removeLocationUpdates(
                        locationCallback
                    )
                    val locationRequest: LocationRequest = createLocationRequest()
                    // The main looper makes the callback run on the UI thread.
                    requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
                        .addOnFailureListener {
                            // A failed request is logged to Crashlytics and shown as the
                            // location-disabled message.
                            FirebaseCrashlytics.getInstance().log("Failed to request fused location: ${it.localizedMessage}")
                            FirebaseCrashlytics.getInstance().recordException(it)
                            showLocationDisabledError()
                        }
                }
            }
        } else {
            setLocationBlockVisible(false)
            // No location permission: the message's button behaviour depends on the stored
            // denied-forever flag.
            showLocationPermissionError(sharedPreferences.isPermissionDeniedForever(PERMISSION_REQUEST_LOCATION.toString()))
        }
    }

    /**
     * Built once on first use and reused: 5000 ms interval and fastest interval at high accuracy
     * priority.
     */
    private val locationRequestLazy: Lazy<LocationRequest> = lazy {
        LocationRequest.create().apply {
            interval = 5000
            fastestInterval = 5000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }

    private fun createLocationRequest(): LocationRequest {
        return locationRequestLazy.value
    }

    /**
     * True only when both CALL_PHONE and READ_PHONE_STATE are granted.
     */
    private fun hasCallPermissions(): Boolean =
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CALL_PHONE) ==
                    PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_PHONE_STATE) ==
                    PackageManager.PERMISSION_GRANTED

    private fun onLocationPermissionDenied(neverAskAgain: Boolean) {
        setLocationBlockVisible(false)
        showLocationPermissionError(neverAskAgain)
    }

    /**
     * Opens the app's details page in system settings, addressed by its package URI.
     */
    private fun showPermissionSettingsDialog() {
        MaterialAlertDialogBuilder(requireContext()).apply {
            setTitle(R.string.dialog_title_permissions)
            setMessage(R.string.permissions_location_already_granted_message)
            setPositiveButton(R.string.dialog_permissions_positive_button) { _, _ ->
                startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", requireContext().packageName, null)
                    ).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    })
            }
            setNegativeButton(R.string.general_cancel) { dialog, _ ->
                dialog.cancel()
            }
        }.show()
    }

    /**
     * A transferred chat blocks the call and shows a notice; a null chat state counts as not
     * transferred.
     */
    private fun placeEmergencyCall(emergencyService: EmergencyService) {
        val isInTransferMode = chatViewModel.chatState.value?.isChatTransferred == true
        if (isInTransferMode) {
            showChatInTransferDialog()
        } else {
            handleCallRequest(emergencyService)
        }
    }

    /**
     * Paints the disabled button with fixed colour literals; enableCallButton restores the white
     * and red resource colours.
     */
    private fun disableCallButton() {
        with(binding.call112Button) {
            isEnabled = false
            setTextColor(Color.parseColor("#FFA6A6A6"))
            setBackgroundColor(Color.parseColor("#FFDFDFDF"))
        }
    }

    private fun enableCallButton() {
        with(binding.call112Button) {
            isEnabled = true
            setTextColor(ContextCompat.getColor(context, R.color.white))
            setBackgroundColor(ContextCompat.getColor(context, R.color.red))
        }
    }

    /**
     * Every broadcast matching the filter triggers a full refresh; the intent's action is not
     * inspected.
     */
    private fun createConnectivityReceiver(): BroadcastReceiver {
        return object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                refreshLocationUpdates()
            }
        }
    }

    /**
     * Order matters: the session flags and log entry are written first, then the location service
     * starts, then the number is dialled or phone permissions are requested.
     */
    private fun startEmergencyCall(emergencyService: EmergencyService) {
        with(sharedPreferences) {
            callButtonPressed = true
            callButtonPressedTimeStamp = Instant.now().millis
            // Clearing the session id makes isChatSessionActive and handleCallRequest treat later
            // presses as having no session.
            appSessionId = null
            setEmergencyServiceCallTimestamp(System.currentTimeMillis())
            Logger.v("Post to gvs")
            pollingMode = true
            setHasCalledEmergencyService(true)
            // The log insert runs in the view lifecycle scope passed in.
            insert(
                UserSessionCallButton(
                    sharedPreferences.appId.orEmpty(),
                    sharedPreferences.timeDifference.getTimestampMillisFromTimeDiff()
                ),
                logsDatabase,
                viewLifecycleOwner.lifecycleScope
            )
        }
        startLocationService(emergencyService)
        sharedPreferences.setEmergencyService(emergencyService)
        sharedPreferences.shouldRunPollCheck = true
        // If permissions are missing, the request result re-enters placeEmergencyCall, which can
        // run this method again; the flags above are then written a second time before dialling.
        callEmergencyNumber()
    }

    /**
     * True only when a session id is stored and the chat state reports an active chat; a null
     * state counts as inactive.
     */
    private fun isChatSessionActive(): Boolean {
        val isSessionPreferenceActive = sharedPreferences.appSessionId != null
        val isChatActive = chatViewModel.stateLiveData.value?.isChatActive ?: false
        return isSessionPreferenceActive && isChatActive
    }

    /**
     * The block is made visible at alpha 0 so it cannot flash before sliding in; the 112 button
     * fades out first, then the slide starts and sets alpha to 1.
     */
    private fun showCallButtons() {
        val anim = AnimationUtils.loadAnimation(
                requireView().context,
                R.anim.slide_in_from_bottom
        ).apply {
            duration = animationDurationMillis
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animator: Animation) {
                    binding.emergencyCallButtonsBlock.alpha = 1.0f
                }

                override fun onAnimationEnd(animator: Animation) {}

                override fun onAnimationRepeat(animator: Animation) {}
            })
        }
        binding.emergencyCallButtonsBlock.alpha = 0.0f
        binding.emergencyCallButtonsBlock.visibility = View.VISIBLE
        with(binding) {
            call112Button.animateFadeOut({
                emergencyCallButtonsBlock.startAnimation(anim)
            })
        }
    }

    /**
     * The reverse of showCallButtons: the block slides out and becomes GONE, then the 112 button
     * fades back in.
     */
    private fun hideCallButtons() {
        val call112Block = binding.emergencyCallButtonsBlock

        AnimationUtils.loadAnimation(
                requireView().context,
                R.anim.slide_out_from_bottom
        ).apply {
            duration = animationDurationMillis
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animator: Animation) {}

                override fun onAnimationEnd(animator: Animation) {
                    call112Block.visibility = View.GONE
                    with(binding) {
                        call112Button.animateFadeIn()
                    }
                }

                override fun onAnimationRepeat(animator: Animation) {}
            })
        }.run(call112Block::startAnimation)
    }

    /**
     * Shown after a phone permission refusal; the positive button opens the app's details page in
     * settings.
     */
    private fun showNotificationPermissionDialog() {
        MaterialAlertDialogBuilder(requireContext()).apply {
            setTitle(R.string.dialog_title_permissions)
            setMessage(R.string.permissions_notification_no_permission_message)
            setPositiveButton(R.string.dialog_permissions_positive_button) { _, _ ->
                openAppDetailsSettings()
            }
            setNegativeButton(R.string.general_cancel) { dialog, _ ->
                dialog.cancel()
            }
        }.show()
    }

    /**
     * Sends the callback request through the view model before confirming it in a dialog.
     */
    private fun showCallbackDialog() {
        chatViewModel.sendCallBackRequest()
        MaterialAlertDialogBuilder(requireContext()).apply {
            setTitle(R.string.emergency_call_callback_title)
            setMessage(R.string.emergency_call_callback_message)
            setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.cancel()
            }
        }.show()
    }

    /**
     * A dialog that is still showing is reused, so repeated presses do not stack dialogs.
     */
    private fun showChatInTransferDialog() {
        if (transferDialog?.isShowing != true) {
            transferDialog = MaterialAlertDialogBuilder(requireContext()).apply {
                setTitle(R.string.emergency_call_chat_in_transfer_title)
                setMessage(R.string.emergency_call_chat_in_transfer_message)
                setPositiveButton(android.R.string.ok) { dialog, _ ->
                    dialog.cancel()
                }
            }.show()
        }
    }

    /**
     * When denied forever, the button opens the settings dialog; otherwise it asks for fine and
     * coarse location again, with fine first so the result check reads it.
     */
    private fun showLocationPermissionError(neverAskAgain: Boolean) {
        if (isAdded) {
            binding.permissionErrorBlock.apply {
                visibility = View.VISIBLE
                setTitle(getString(R.string.emergency_your_location_unknown))
                setSubtitle(getString(R.string.emergency_location_permission_text))
                setButtonText(getString(R.string.emergency_location_permission_button))

                val buttonClickListener = if (neverAskAgain) {
                    View.OnClickListener {
                        showPermissionSettingsDialog()
                    }
                } else {
                    View.OnClickListener {
                        requestPermissions(
                                arrayOf(
                                        Manifest.permission.ACCESS_FINE_LOCATION,
                                        Manifest.permission.ACCESS_COARSE_LOCATION
                                ),
                                PERMISSION_REQUEST_LOCATION
                        )
                    }
                }
                button.setOnClickListener(buttonClickListener)
            }
        }
    }

    /**
     * The button opens the system location source settings.
     */
    private fun showLocationDisabledError() {
        binding.permissionErrorBlock.apply {
            visibility = View.VISIBLE
            setTitle(getString(R.string.emergency_your_location_unknown))
            setSubtitle(getString(R.string.emergency_location_enable_text))
            setButtonText(getString(R.string.emergency_location_enable_button))
            button.setOnClickListener {
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        }
    }

    /**
     * The button opens the system airplane mode settings in a new task.
     */
    private fun showAirplaneModeError() {
        binding.permissionErrorBlock.apply {
            visibility = View.VISIBLE
            setTitle(getString(R.string.emergency_your_location_unknown))
            setSubtitle(getString(R.string.emergency_disable_airplane_mode_text))
            setButtonText(getString(R.string.emergency_disable_airplane_mode_button))
            button.setOnClickListener {
                startActivity(Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK })
            }
        }
    }

    /**
     * Placeholder texts stay visible until a fix arrives.
     */
    private fun resetLocationFields() {
        with(binding) {
            locationRadiusBlock.latitude.text = getString(R.string.emergency_location_placeholder_latitude)
            locationRadiusBlock.longitude.text = getString(R.string.emergency_location_placeholder_longitude)
            locationRadiusBlock.textViewAccuracyValue.text = getString(R.string.emergency_accuracy_unknown)
        }
    }

    private fun setLocationBlockVisible(setVisible: Boolean) {
        binding.locationRadiusBlock.root.visibility = if (setVisible) View.VISIBLE else View.GONE
    }

    private fun callEmergencyNumber() {
        if (hasCallPermissions()) {
            dialEmergencyNumber()
        } else {
            requestPermissions(
                arrayOf(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE),
                PERMISSION_REQUEST_PHONE
            )
        }
    }

    /**
     * Uses ACTION_CALL when both permissions are granted; otherwise ACTION_DIAL only fills in the
     * dialler, leaving the user to press call.
     */
    private fun dialEmergencyNumber() {
        FAEvent.spoed_knop.sendWithAantalSeconden(faUtil)
        startActivity(
            Intent(
                if (hasCallPermissions()) Intent.ACTION_CALL else Intent.ACTION_DIAL,
                Uri.parse("tel:112")
            ).also { Logger.v("action: ${it.action}") }
        )
        // These analytics run right after the call activity is started.
        FAEvent.switch_scherm_spoed.sendWithCount(faUtil)
        FAEvent.chatten_actief.startTimer()
    }

    /**
     * Starts LocationUpdatesService with the service code and, when a fix is known, the last
     * location under "intent.lkl".
     */
    private fun startLocationService(emergencyService: EmergencyService) {
        requireActivity().let { activity ->
            activity.startService(
                Intent(
                    activity.applicationContext,
                    LocationUpdatesService::class.java
                ).apply {
                    lastKnownLocation?.let {
                        putExtra("intent.lkl", it)
                    }
                    putExtra("SHARED_PREF_EMERGENCY_SERVICE", emergencyService.service)
                }
            )
        }
    }

    /**
     * In a call: without network only an event is sent; with a session or chat only the callback
     * event is sent; with neither, a call starts. Not in a call: session plus chat opens the
     * callback dialog, a session alone or neither starts a call, and an active chat without a
     * session matches no branch, so nothing happens.
     */
    private fun handleCallRequest(emergencyService: EmergencyService) {
        val chatActive = chatViewModel.stateLiveData.value?.isChatActive == true
        val sessionActive = sharedPreferences.appSessionId != null
        Logger.i("Calling: ${isInCallMode()}, Session: $sessionActive, Active:$chatActive")

        when {
            isInCallMode() -> when {
                !networkAvailable -> FAEvent.bellen_geen_internet_verbinding.send(faUtil)
                sessionActive || chatActive -> FAEvent.chatten_terugbelverzoek_verzonden.send(faUtil)
                !sessionActive && !chatActive -> startEmergencyCall(emergencyService)
            }
            chatActive && sessionActive -> showCallbackDialog()
            !chatActive && !sessionActive -> startEmergencyCall(emergencyService)
            sessionActive -> startEmergencyCall(emergencyService)
        }
    }

    /**
     * Opens the app's details page through the activity.
     */
    private fun openAppDetailsSettings() {
        val activity = requireActivity()
        val applicationDetailsSettingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", activity.packageName, null)
        }
        activity.startActivity(applicationDetailsSettingsIntent)
    }

    /**
     * With permissions and no active chat session, the instructions screen opens and its result
     * places the call. Without permissions they are requested, and the result handler takes over.
     * With permissions and an active session, the call request goes straight to
     * placeEmergencyCall.
     */
    private fun startCallInstructionsOrCall(
        discipline: String,
        emergencyService: EmergencyService
    ) {
        when {
            hasCallPermissions() && !isChatSessionActive() -> {
                callInstructionsLauncher.launch(
                    Intent(requireContext(), CallInstructionsActivity::class.java)
                        .putExtra(ARG_DISCIPLINE, discipline)
                )
            }
            !hasCallPermissions() -> {
                requestPermissions(
                    arrayOf(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE),
                    PERMISSION_REQUEST_PHONE
                )
            }
            else -> {
                placeEmergencyCall(emergencyService)
            }
        }
    }

    /**
     * One binding serves every sheet, so it is removed from the previous sheet's parent first; a
     * view with a parent cannot be added to another. The listeners are set again on each show, so
     * they capture this press's service and discipline.
     */
    private fun showCannotTalkDialog(emergencyService: EmergencyService, discipline: String) {
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        cannotTalkDialogBinding.root.parent?.let { (it as ViewGroup).removeView(cannotTalkDialogBinding.root) }

        bottomSheetDialog.setContentView(cannotTalkDialogBinding.root)
        bottomSheetDialog.setCancelable(true)
        // "Yes" clears silent call and only shows instructions for a stored impediment or a chat
        // language other than "nl" or "en".
        cannotTalkDialogBinding.buttonYes.setOnClickListener {
            sharedPreferences.silentCall = false
            if (sharedPreferences.personalInfoImpedimentSpecific != ImpedimentOption.NONE.toString()
                    || sharedPreferences.selectedChatLanguage != "nl" && sharedPreferences.selectedChatLanguage != "en"
            ) {
                startCallInstructionsOrCall(discipline, emergencyService)
            } else {
                placeEmergencyCall(emergencyService)
            }
            val properties = hashMapOf<FAEventProperties, Any>(
                FAEventProperties.stille_modus to false
            )
            FAEvent.spoed_call.send(faUtil, properties)
            bottomSheetDialog.dismiss()
        }
        // "No" sets silent call, and always goes through the instructions or permission path.
        cannotTalkDialogBinding.buttonNo.setOnClickListener {
            sharedPreferences.silentCall = true
            startCallInstructionsOrCall(discipline, emergencyService)
            val properties = hashMapOf<FAEventProperties, Any>(
                FAEventProperties.stille_modus to true
            )
            FAEvent.spoed_call.send(faUtil, properties)
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.show()
    }

    companion object {

        /**
         * Key of the extra sent to CallInstructionsActivity and read back from its result.
         */
        const val ARG_DISCIPLINE = "discipline"

        const val DISCIPLINE_POLICE = "police"
        const val DISCIPLINE_FIRE_DEP = "fire_dep"
        const val DISCIPLINE_GENERAL = "general"
        const val DISCIPLINE_AMBULANCE = "ambulance"

        /**
         * Request codes told apart in onRequestPermissionsResult; the location code's string form
         * also keys the denied-forever flag in preferences.
         */
        private const val PERMISSION_REQUEST_PHONE = 1111
        private const val PERMISSION_REQUEST_LOCATION = 2222

        /**
         * Builds the fragment without arguments; its state comes from injected preferences and the
         * activity's view model.
         */
        fun newInstance(): EmergencyFragment =
            EmergencyFragment()
    }
}
