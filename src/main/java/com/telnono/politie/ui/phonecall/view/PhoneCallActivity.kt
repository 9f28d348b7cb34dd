/*
 * Hosts a two-page pager, with the emergency page at position 0 and the chat page at position 1,
 * under a toolbar, and connects broadcast events to the ChatViewModel. Receivers registered in
 * onCreate pass websocket, message, channel-close, Gvs error and session-id events to the view
 * model or to dialogs, and onDestroy unregisters them. A debounced chat-state observer decides
 * whether to post a system notification, switch to the chat page or prompt about translation.
 * Session state lives in PoliceSharedPreferences: onResume expires a session after two hours, and
 * a 10 s poll check reports late polls to Crashlytics. Battery level, power-save mode and the
 * active tab decide whether the screen stays on.
 */
package com.telnono.politie.ui.phonecall.view

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.media.AudioAttributes
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telnono.politie.R
import com.telnono.politie.data.logs.LogsDatabase
import com.telnono.politie.data.model.ReceivedChatMessageEntity
import com.telnono.politie.databinding.ActivityPhoneCallsBinding
import com.telnono.politie.databinding.DialogNoTranslationBinding
import com.telnono.politie.domain.emergency.GetGvsTimestampUseCase
import com.telnono.politie.model.Application
import com.telnono.politie.model.EmergencyService
import com.telnono.politie.model.insert
import com.telnono.politie.presentation.chat.ChatViewModel
import com.telnono.politie.presentation.chat.ChatViewState
import com.telnono.politie.remote.mapper.TimestampResponse
import com.telnono.politie.service.LocationUpdatesService
import com.telnono.politie.ui.chat.ChatFragment
import com.telnono.politie.ui.chat.ChatMessageViewItem
import com.telnono.politie.ui.common.BaseActivity
import com.telnono.politie.ui.common.ChatNotificationBuilder
import com.telnono.politie.ui.common.extensions.animateFadeIn
import com.telnono.politie.ui.common.extensions.animateFadeOut
import com.telnono.politie.ui.common.extensions.closeKeyboard
import com.telnono.politie.ui.common.extensions.debounce
import com.telnono.politie.ui.common.extensions.doNotKeepScreenOn
import com.telnono.politie.ui.common.extensions.isPowerSaveMode
import com.telnono.politie.ui.common.extensions.keepScreenOn
import com.telnono.politie.ui.injection.module.InjectingSavedStateViewModelFactory
import com.telnono.politie.ui.settings.SettingsMainMenuActivity
import com.telnono.politie.ui.userinstructions.InstructionsActivity
import com.telnono.politie.utils.LocationUtils
import com.telnono.politie.utils.Logger
import com.telnono.politie.utils.PoliceSharedPreferences
import com.telnono.politie.utils.TranslationsOption
import com.telnono.politie.utils.analytics.FAEvent
import com.telnono.politie.utils.analytics.FAUtil
import dagger.android.AndroidInjection
import io.reactivex.rxjava3.observers.DisposableSingleObserver
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Response

class PhoneCallActivity : BaseActivity<ActivityPhoneCallsBinding>(
    bindingInflater = ActivityPhoneCallsBinding::inflate
) {

    /**
     * Combined with the saved-state bundle in onCreate to build the ChatViewModel.
     */
    @Inject lateinit var abstractFactory: InjectingSavedStateViewModelFactory
    @Inject lateinit var faUtil: FAUtil
    @Inject lateinit var policeSharedPreferences: PoliceSharedPreferences
    @Inject lateinit var getGvsTimestampUseCase: GetGvsTimestampUseCase
    @Inject lateinit var logsDatabase: LogsDatabase
    /**
     * True between onStart and onStop. The poll check, isNotViewingChat and the chat observer use
     * it to tell whether the activity is visible.
     */
    private var started: Boolean = false
    /**
     * Set by batteryBroadcastReceiver and read by updateScreenKeepOn. batteryLevel starts at 100,
     * so the battery condition passes until the first battery broadcast arrives.
     */
    private var powerSaveMode: Boolean = false
    private var batteryLevel: Float = 100f
    /**
     * The last dialog built by showNoTranslationDialog. It is kept so a second dialog is not
     * stacked on a showing one and so the chat observer can dismiss it on a STOP message.
     */
    private var translationDialog: NoTranslationDialog? = null
    /**
     * Incremented once per page selection in the pager listener.
     */
    private var pageChangeCount = 0

    companion object {
        /**
         * Starts the activity with no extras, so the startChat flag is absent and the pager opens
         * on the emergency page.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, PhoneCallActivity::class.java))
        }
    }

    /**
     * Must match the positions handled by PhoneCallPagerAdapter.getItem, which throws for any
     * position other than 0 or 1.
     */
    private val pageCount = 2
    private lateinit var pagerAdapter: PagerAdapter
    private lateinit var viewModel: ChatViewModel
    /**
     * Assigned in onCreate. Calling addOnSettingsButtonClickListener before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onSettingsButtonClickListener: CompositeOnClickListener
    /**
     * Non-null while an emergency-unavailable dialog exists. This blocks a second dialog until the
     * first one is closed.
     */
    private var emergencyDialog: AlertDialog? = null
    /**
     * Runs the poll check on the main thread. onDestroy removes all its callbacks, which ends the
     * self-rescheduling loop.
     */
    private val pollCheckHandler = Handler(Looper.getMainLooper())
    /**
     * The chat state is observed with observeForever, which is not bound to the lifecycle.
     * onDestroy invokes this lambda to detach the observer.
     */
    private var removeChatStateObserver: (() -> Unit)? = null
    /**
     * Created inside registerGvsReceivers, not as field initializers, and unregistered in
     * onDestroy.
     */
    private lateinit var gvsErrorReceiver: BroadcastReceiver
    private lateinit var gvsAppSessionIdReceiver: BroadcastReceiver

    /**
     * Senders must use exactly these action strings. The receivers are registered as not exported,
     * so only broadcasts from this app reach them.
     */
    private val websocketConnectedFilter = IntentFilter("WEBSOCKET_CONNECTED")
    private val websocketDisconnectedFilter = IntentFilter("WEBSOCKET_DISCONNECTED")
    private val websocketFailedFilter = IntentFilter("WEBSOCKET_FAILED")
    private val messageReceivedFilter = IntentFilter("MESSAGE_RECEIVED")
    private val channelClosedFilter = IntentFilter("CHANNEL_CLOSED")

    /**
     * Stores serverTime minus deviceTime as the clock offset. For example, a server time of
     * 1,000,500 and a device time of 1,000,000 give +500 ms. An error stores 0. A missing body
     * also gives 0, because the server time then falls back to the device time.
     */
    private fun fetchTimeDifference() {
        getGvsTimestampUseCase.execute(
            object : DisposableSingleObserver<Response<TimestampResponse>>() {
                override fun onError(exception: Throwable) {
                    policeSharedPreferences.timeDifference = 0L
                    Logger.e(exception)
                }

                override fun onSuccess(timestampResponse: Response<TimestampResponse>) {
                    // The device time is read when the response arrives, so the network delay
                    // becomes part of the offset.
                    val currentDeviceTime = System.currentTimeMillis()
                    val serverTimestamp = timestampResponse.body()?.timestamp ?: currentDeviceTime
                    val timeDifference = serverTimestamp - currentDeviceTime
                    policeSharedPreferences.timeDifference = timeDifference
                }
            }
        )
    }

    /**
     * Looks only at the first of this app's tasks and returns the class name of its top activity,
     * or null when the app has no task.
     */
    private fun getTopActivityClassName(): String? {
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val tasks = activityManager.appTasks
        if (tasks != null && tasks.isNotEmpty()) {
            val taskInfo = tasks[0]
            return taskInfo.taskInfo.topActivity?.className
        }
        return null
    }

    /**
     * True when the activity is stopped or the pager is on any page other than chat (position 1).
     */
    private fun isNotViewingChat(): Boolean {
        return !started || binding.phoneCallsViewPager.currentItem != 1
    }

    /**
     * Computes the percentage as level * 100 / scale. For example, level 45 on scale 50 gives 90%.
     * It then rechecks power-save mode and re-evaluates whether the screen stays on.
     */
    private val batteryBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, batteryStatus: Intent?) {
            batteryStatus?.let {
                val level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                val scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
                batteryLevel = level * 100f / scale
                powerSaveMode = isPowerSaveMode()
                Logger.v("Battery $batteryLevel%")
                Logger.v("Power Save Mode $powerSaveMode")
                updateScreenKeepOn()
            }
        }
    }

    /**
     * Uses the translated text when it is present and falls back to the original text. An item
     * that is not a received message produces a notification with an empty body.
     */
    private fun showReceivedMessageNotification(viewItem: ChatMessageViewItem) {
        val message = viewItem as? ChatMessageViewItem.ReceivedChatMessageViewItem
        val translatedMessage = message?.translatedMessage
        if (translatedMessage.isNullOrEmpty()) {
            showChatNotification(this, message?.message ?: "")
        } else {
            showChatNotification(this, translatedMessage)
        }
    }

    /**
     * Each websocket receiver only forwards the event to the view model. It ignores the intent and
     * its extras.
     */
    private val websocketConnectedReceiver = object : BroadcastReceiver() {
        override fun onReceive(websocketConnectedContext: Context?, websocketConnected: Intent?) {
            viewModel.handleWebSocketConnected()
        }
    }

    private val websocketDisconnectedReceiver = object : BroadcastReceiver() {
        override fun onReceive(websocketDisconnectedContext: Context?, websocketDisconnected: Intent?) {
            viewModel.handleWebSocketDisconnected()
        }
    }

    private val websocketFailedReceiver = object : BroadcastReceiver() {
        override fun onReceive(websocketFailedContext: Context?, websocketFailed: Intent?) {
            viewModel.handleWebSocketFailed()
        }
    }

    /**
     * Reads the RECEIVEDMESSAGE string extra and ignores it when it is null or empty. Any
     * exception is logged and swallowed, including a null intent that fails the !! check, so a bad
     * broadcast does not crash the activity.
     */
    private val websocketMessageReceiver = object : BroadcastReceiver() {
        override fun onReceive(websocketMessageContext: Context?, websocketMessage: Intent?) {
            try {
                val bundle = websocketMessage!!.getStringExtra("RECEIVEDMESSAGE")
                if (bundle != null && bundle.isNotEmpty()) {
                    viewModel.handleReceivedMessage(bundle)
                }
            } catch (e: Exception) {
                Logger.d("Robin exception caught on websocketMessageReceiver : $e")
            }
        }
    }

    /**
     * Writes two breadcrumb log lines, then records a non-fatal exception so that Crashlytics
     * attaches those lines to a report.
     */
    private fun logLongPoll(differenceInTime: Long) {
        FirebaseCrashlytics.getInstance().log("Detected last poll longer than 10s ago on session id: ${policeSharedPreferences.appSessionId}")
        FirebaseCrashlytics.getInstance().log("Difference in polling time : $differenceInTime")
        FirebaseCrashlytics.getInstance().recordException(Exception("Instance of last poll longer than 10s ago detected"))
    }

    /**
     * Runs every 10 s on the main looper and reschedules itself until onDestroy. It reports only while a
     * session id exists, the activity is started, an emergency call is flagged, the network is up
     * and shouldRunPollCheck is set. It clears that flag after one report, so later ticks stay
     * silent until the flag is set again.
     */
    private fun startPollCheck() {
        val runnable: Runnable = object : Runnable {
            override fun run() {
                if (policeSharedPreferences.shouldRunPollCheck && policeSharedPreferences.appSessionId != null && started && policeSharedPreferences.hasCalledEmergencyService() && policeSharedPreferences.networkConnection) {
                    val lastPollTimestamp = policeSharedPreferences.lastPollTimestamp
                    val differenceInTime = System.currentTimeMillis() - lastPollTimestamp
                    // A stored timestamp of 0 means no poll was ever recorded, and it counts as
                    // late. For example, a last poll 12,000 ms ago exceeds 10,000 and is reported.
                    // At 9,000 ms nothing happens.
                    if (lastPollTimestamp == 0L || differenceInTime > TimeUnit.SECONDS.toMillis(10)) {
                        Logger.i("Recording last poll taking longer than 10s => $lastPollTimestamp & $differenceInTime & id: ${policeSharedPreferences.appSessionId}")
                        logLongPoll(differenceInTime)
                        policeSharedPreferences.shouldRunPollCheck = false
                    }
                }
                // Reschedules whether or not the conditions held, so the check keeps ticking until
                // onDestroy clears the handler.
                pollCheckHandler.postDelayed(this, TimeUnit.SECONDS.toMillis(10))
            }
        }
        pollCheckHandler.postDelayed(runnable, TimeUnit.SECONDS.toMillis(10))
    }

    /**
     * Passes one click to every registered listener in registration order. A listener registered
     * twice runs twice.
     */
    class CompositeOnClickListener : View.OnClickListener {
        private val listeners = ArrayList<View.OnClickListener>()
        override fun onClick(v: View?) {
            listeners.forEach { listener -> listener.onClick(v) }
        }

        fun registerListener(clickListener: View.OnClickListener) {
            listeners.add(clickListener)
        }
    }

    /**
     * Adds a listener to the settings button. The activity's own settings handler is registered
     * first in onCreate, so it always runs before listeners added here.
     */
    fun addOnSettingsButtonClickListener(listener: View.OnClickListener) {
        onSettingsButtonClickListener.registerListener(listener)
    }

    /**
     * An inner class, so it can reach viewModel, faUtil and hideTranslationButton. It opens with
     * the switch off and the red warning showing. Turning the switch on enables translation and
     * closes the dialog after 2 s. Turning it off shows the warning again.
     */
    inner class NoTranslationDialog(
        context: Context,
        private val sharedPreferences: PoliceSharedPreferences,
        private val coroutineScope: CoroutineScope

    ) :
        BaseDialog<DialogNoTranslationBinding>(
            context = context,
            bindingFactory = DialogNoTranslationBinding::inflate
        ) {

        /**
         * The title is the warning text, a space and the title text. Only the warning part, from 0
         * to its length, is colored red. For example, a 10-character warning colors characters 0
         * to 9.
         */
        private fun showNoTranslationWarning() {
            val completeMessage = context.getString(R.string.unhappy_translation_not_active_warning) + " " + context.getString(R.string.unhappy_translation_not_active_title)

            val warningString = context.getString(R.string.unhappy_translation_not_active_warning)
            val spannable = SpannableStringBuilder(completeMessage)
            val start = 0
            val end = warningString.length
            binding.switchTranslation.setThumbResource(R.drawable.thumb_ic_translate_grey)
            spannable.setSpan(ForegroundColorSpan(context.getColor(R.color.red)), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            binding.titleAttention.setTextColor(ContextCompat.getColor(context, R.color.translation_alert_title))
            binding.titleAttention.text = spannable
            binding.description.text = context.getString(R.string.unhappy_translation_not_active_paragraph)
        }

        /**
         * Locks the switch so it cannot be turned off again, stores TranslationsOption.YES and
         * shows the active texts. It then tells the view model through sendClientInfo and logs the
         * toggle event.
         */
        private fun enableTranslation() {
            binding.switchTranslation.setClickable(false)
            binding.switchTranslation.setThumbResource(R.drawable.thumb_ic_translate_green)
            hideTranslationButton()
            sharedPreferences.googleTranslation = TranslationsOption.YES
            binding.titleAttention.text = context.getString(R.string.unhappy_translation_active_title)
            binding.titleAttention.setTextColor(context.resources.getColor(R.color.green, null))
            binding.description.text = context.getString(R.string.unhappy_translation_active_paragraph)
            // The scope is the activity's lifecycleScope, so the 2000 ms delayed dismiss is
            // cancelled if the activity is destroyed first.
            coroutineScope.launch {
                delay(2000)
                dismiss()
            }
            viewModel.sendClientInfo()
            FAEvent.chatten_banner_vertalingen_toggle_aan.send(faUtil)
        }

        private fun onTranslationSwitchChanged(buttonView: CompoundButton, isChecked: Boolean) {
            if (isChecked) {
                enableTranslation()
            } else {
                showNoTranslationWarning()
            }
        }

        private fun onCloseDialogClicked(view: View) {
            dismiss()
        }

        /**
         * The switch is reset before its listener is attached, so the reset itself does not
         * trigger onTranslationSwitchChanged.
         */
        override fun setupView() {
            binding.switchTranslation.isChecked = false
            showNoTranslationWarning()
            binding.switchTranslation.setOnCheckedChangeListener { buttonView, isChecked ->
                onTranslationSwitchChanged(buttonView, isChecked)
            }
            binding.closeDialog.setOnClickListener(::onCloseDialogClicked)
        }
    }

    /**
     * A percentage compared with batteryLevel in updateScreenKeepOn.
     */
    private val batteryLowDialogThreshold = 15
    /**
     * Keeps the screen on only when all three hold: battery at 15% or more, no power-save mode,
     * and the chat tab active. For example, 14.5% battery turns keep-on off even while chatting.
     */
    private fun updateScreenKeepOn() {
        val chatActive = binding.toolbarPhonecall.chatTab.isActive
        if (batteryLevel >= batteryLowDialogThreshold && !powerSaveMode && chatActive) {
            keepScreenOn()
        } else {
            doNotKeepScreenOn()
        }
    }

    /**
     * Red tint with a fade-in, and a click opens the no-translation dialog. hideTranslationButton
     * reverses this: green tint, no click handler and a 2000 ms fade-out.
     */
    private fun showTranslationButton() {
        binding.toolbarPhonecall.translation.setColorFilter(resources.getColor(R.color.red, null), PorterDuff.Mode.SRC_ATOP)
        binding.toolbarPhonecall.translation.animateFadeIn()
        binding.toolbarPhonecall.translation.setOnClickListener(::onTranslationButtonClicked)
    }

    private fun onTranslationButtonClicked(view: View) {
        showNoTranslationDialog()
    }

    private fun hideTranslationButton() {
        binding.toolbarPhonecall.translation.setColorFilter(resources.getColor(R.color.green, null), PorterDuff.Mode.SRC_ATOP)
        binding.toolbarPhonecall.translation.setOnClickListener(null)
        binding.toolbarPhonecall.translation.animateFadeOut(duration = 2000)
    }

    /**
     * The error receiver acts only when the intent has the intent_error action and an intent_error
     * extra. It takes the code from the separate intent_error_code extra, which may be null. The
     * session-id receiver subscribes the view model to socket events only in polling mode.
     */
    private fun registerGvsReceivers() {
        gvsErrorReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent != null) {
                    if (intent.action == "intent_error") {
                        if (intent.hasExtra("intent_error")) {
                            val cause = intent.getStringExtra("intent_error_code")
                            showEmergencyUnavailableDialog(cause)
                        }
                    }
                }
            }
        }
        gvsAppSessionIdReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent != null) {
                    if (intent.action == "intent_session_id") {
                        if (intent.hasExtra("intent_session_id") && policeSharedPreferences.pollingMode) {
                            viewModel.subscribeToSocketEvents()
                        }
                    }
                }
            }
        }
        val gvsErrorIntentFilter = IntentFilter()
        gvsErrorIntentFilter.addAction("intent_error")
        registerReceiver(gvsErrorReceiver, gvsErrorIntentFilter, Context.RECEIVER_NOT_EXPORTED)
        val gvsAppSessionIdFilter = IntentFilter()
        gvsAppSessionIdFilter.addAction("intent_session_id")
        registerReceiver(gvsAppSessionIdReceiver, gvsAppSessionIdFilter, Context.RECEIVER_NOT_EXPORTED)
    }

    /**
     * On the emergency page, Back finishes this activity and every activity below it with the same
     * affinity. On the chat page, it steps back to page 0.
     */
    override fun onBackPressed() {
        with(binding.phoneCallsViewPager) {
            if (currentItem == 0) {
                finishAffinity()
            } else {
                currentItem = this.currentItem - 1
            }
        }
    }

    /**
     * Injection runs before super.onCreate so the injected fields exist. The view model is created
     * before any receiver that calls it is registered. A startChat extra opens the chat page
     * directly.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        val factory = abstractFactory.create(this, savedInstanceState)
        viewModel = ViewModelProvider(this, factory).get(ChatViewModel::class.java)
        registerGvsReceivers()
        with(binding.toolbarPhonecall) {
            spoedButton.setOnClickListener(::onSpoedButtonClicked)
            val listener = CompositeOnClickListener()
            listener.registerListener(::onSettingsButtonClicked)
            onSettingsButtonClickListener = listener
            chatTab.setOnClickListener(::onChatTabClicked)
            settings.setOnClickListener(onSettingsButtonClickListener)
            instructions.setOnClickListener(::onInstructionsClicked)
        }
        registerReceiver(batteryBroadcastReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        registerReceiver(websocketConnectedReceiver, websocketConnectedFilter, Context.RECEIVER_NOT_EXPORTED)
        registerReceiver(websocketDisconnectedReceiver, websocketDisconnectedFilter, Context.RECEIVER_NOT_EXPORTED)
        registerReceiver(websocketFailedReceiver, websocketFailedFilter, Context.RECEIVER_NOT_EXPORTED)
        registerReceiver(websocketMessageReceiver, messageReceivedFilter, Context.RECEIVER_NOT_EXPORTED)
        registerReceiver(channelClosedReceiver, channelClosedFilter, Context.RECEIVER_NOT_EXPORTED)
        observeChatState()
        setupViewPager()
        startPollCheck()
        if (intent?.getBooleanExtra("startChat", false) == true) {
            FAEvent.push_bericht_click.send(faUtil)
            binding.phoneCallsViewPager.currentItem = 1
        }
        // Records an Application entry with the app id (empty if none stored), OS and device
        // details. It is written through logsDatabase on lifecycleScope.
        val id = policeSharedPreferences.appId ?: ""
        val systemInfo = "Android, ${Build.VERSION.BASE_OS}"
        val args = Application(id, "1.5.0", systemInfo, Build.VERSION.RELEASE, "${Build.MODEL}, ${Build.DEVICE}")
        insert(args, logsDatabase, lifecycleScope)
        fetchTimeDifference()
        // Starts the tab-switch counter. Each click on the spoed or chat tab then increases it.
        FAEvent.switch_scherm_spoed.startCounter()
    }

    private fun onSpoedButtonClicked(view: View) {
        selectPage(0, true)
        FAEvent.switch_scherm_spoed.increaseCounter()
    }

    private fun onSettingsButtonClicked(view: View) {
        FAEvent.instellingen_knop.send(faUtil)
        SettingsMainMenuActivity.start(this)
    }

    private fun onChatTabClicked(view: View) {
        selectPage(1, true)
        FAEvent.switch_scherm_spoed.increaseCounter()
    }

    private fun onInstructionsClicked(view: View) {
        InstructionsActivity.start(this)
        FAEvent.bellen_info_icoon.send(faUtil)
    }

    /**
     * Clears the emergency-call flag, which also stops the poll check from reporting. It
     * unsubscribes socket events and unregisters every receiver registered in onCreate and
     * registerGvsReceivers. It then clears the poll handler and detaches the forever observer.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(gvsErrorReceiver)
        unregisterReceiver(gvsAppSessionIdReceiver)
        unregisterReceiver(batteryBroadcastReceiver)
        policeSharedPreferences.setHasCalledEmergencyService(false)
        viewModel.unsubscribeToSocketEvents()
        unregisterReceiver(websocketConnectedReceiver)
        unregisterReceiver(websocketDisconnectedReceiver)
        unregisterReceiver(websocketFailedReceiver)
        unregisterReceiver(websocketMessageReceiver)
        unregisterReceiver(channelClosedReceiver)
        pollCheckHandler.removeCallbacksAndMessages(null)
        removeChatStateObserver?.invoke()
        removeChatStateObserver = null
    }

    /**
     * Handles startChat for an instance that is already running, in the same way onCreate does.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent?.getBooleanExtra("startChat", false) == true) {
            binding.phoneCallsViewPager.currentItem = 1
            FAEvent.push_bericht_click.send(faUtil)
        }
    }

    /**
     * Starts the location service only when it is not already running. It passes the last known
     * location when one is stored, plus the service identifier.
     */
    private fun startLocationService(emergencyService: EmergencyService) {
        if (!LocationUtils.isServiceRunning(LocationUpdatesService::class.java, applicationContext)) {
            val intent = Intent(applicationContext, LocationUpdatesService::class.java)
            if (!policeSharedPreferences.getLastLocation().isNullOrEmpty()) {
                intent.putExtra("intent.lkl", policeSharedPreferences.getLastLocation())
            }
            intent.putExtra("SHARED_PREF_EMERGENCY_SERVICE", emergencyService.service)
            startService(intent)
        }
    }

    /**
     * The call-to-action icon shows when the name prompt is unseen and the first or last name is
     * missing. Otherwise it shows unless the disability prompt was seen or an impediment is set.
     * For example, name prompt seen, disability prompt unseen and no impediment means it shows.
     */
    override fun onResume() {
        super.onResume()
        val showCallToAction = if (!policeSharedPreferences.personalInformationCallToActionNameSeen && (policeSharedPreferences.personalInformationFirstName.isNullOrEmpty() || policeSharedPreferences.personalInformationLastName.isNullOrEmpty())) {
            true
        } else !(policeSharedPreferences.personalInformationCallToActionDisabilitySeen || policeSharedPreferences.personalInfoImpedimentSpecific != null)

        if (showCallToAction) {
            binding.toolbarPhonecall.settings.contentDescription = resources.getString(R.string.accessibility_image_description_settings_button) + " " + resources.getString(R.string.accessibility_image_description_settings_button_call_to_action)
            binding.toolbarPhonecall.iconCallForAction.visibility = View.VISIBLE
        } else {
            binding.toolbarPhonecall.iconCallForAction.visibility = View.INVISIBLE
        }

        // A timestamp of 0 means no call was recorded. A call at time t followed by a resume at t
        // + 2 h resets the whole session: flags, polling mode, session id and the disconnect
        // countdown.
        val timestampCallEmergencyService = policeSharedPreferences.getEmergencyServiceCallTimestamp()
        val durationCallService = System.currentTimeMillis() - timestampCallEmergencyService
        if (timestampCallEmergencyService != 0L && durationCallService >= TimeUnit.HOURS.toMillis(2)) {
            policeSharedPreferences.setHasCalledEmergencyService(false)
            policeSharedPreferences.pollingMode = false
            policeSharedPreferences.setEmergencyServiceCallTimestamp(0L)
            policeSharedPreferences.appSessionId = null
            policeSharedPreferences.setChatActive(false)
            policeSharedPreferences.shouldRunPollCheck = false
            viewModel.stopCountDownToDisconnect()
        }
        // Restarts location updates on resume while a session exists and permission is granted. It
        // defaults to GENERAL_EMERGENCY when no service is stored.
        if (policeSharedPreferences.appSessionId != null) {
            if (LocationUtils.hasLocationPermission(applicationContext)) {
                val emergencyService = policeSharedPreferences.emergencyService ?: EmergencyService.GENERAL_EMERGENCY
                startLocationService(emergencyService)
            }
        }
        // The translation button shows only when translation is off, the chat language is not "nl"
        // and a chat is active.
        if (!policeSharedPreferences.googleTranslation.isActive && policeSharedPreferences.selectedChatLanguage != "nl" &&
            policeSharedPreferences.getIsChatActive()
        ) {
            showTranslationButton()
        } else {
            hideTranslationButton()
        }
    }

    /**
     * saveState runs before super, so anything it writes is in place when the superclass saves the
     * instance state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        viewModel.saveState()
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        started = true
    }

    override fun onStop() {
        started = false
        super.onStop()
    }

    /**
     * The chat state is observed through the debounce extension with this 2000 ms delay.
     */
    private val messageDebounceDelay = 2000L
    private fun observeChatState() {
        val debouncedChatState = viewModel.chatState.debounce(messageDebounceDelay, lifecycleScope)
        // Acts only on a non-empty message list that differs from the last one seen. Outside the
        // chat page with notifications on, it posts a notification when another activity is on top
        // or this one is stopped. When visible, it switches to chat only for a START message.
        // Otherwise a STOP message fades out the translation button and dismisses the dialog. Only
        // START messages reach the translation prompt.
        val chatStateObserver = object : Observer<ChatViewState> {
                var oldMessages = emptyList<ChatMessageViewItem>()

                override fun onChanged(state: ChatViewState?) {
                    val notificationsEnabled = NotificationManagerCompat.from(applicationContext).areNotificationsEnabled()

                    state?.let {
                        if (it.messages.any() && it.messages != oldMessages) {
                            // Stores a copy, so later changes to the state's list cannot affect
                            // the next comparison.
                            oldMessages = it.messages.toList()
                            if (notificationsEnabled && isNotViewingChat()) {
                                if ((getTopActivityClassName() != PhoneCallActivity::class.qualifiedName || !started)) {
                                    notifyChatMessages(state.messages)
                                    return@let
                                } else if (!state.messages.last().id.contains("START")) { return@let }
                                selectPage(1, true)
                            } else if (!state.messages.last().id.contains("START")) {
                                if (state.messages.last().id.contains("STOP")) {
                                    binding.toolbarPhonecall.translation.animateFadeOut(duration = 2000)
                                    translationDialog?.dismiss() ?: return
                                }
                                return@let
                            }

                            showTranslationPromptIfNeeded()
                        }
                    }
                }
            }
        // observeForever keeps the observer active regardless of lifecycle, which is why the
        // remover lambda is stored next.
        debouncedChatState.observeForever(chatStateObserver)
        removeChatStateObserver = { debouncedChatState.removeObserver(chatStateObserver) }
    }

    /**
     * Only one dialog exists at a time. It is built once the activity is resumed and released when
     * it is closed. An error code, when given, follows after a blank line.
     */
    private fun showEmergencyUnavailableDialog(errorCode: String?) {
        if (emergencyDialog == null) {
            lifecycleScope.launchWhenResumed {
                emergencyDialog = MaterialAlertDialogBuilder(this@PhoneCallActivity)
                    .setTitle(R.string.emergency_call_unavailable_title)
                    .setMessage(
                        if (errorCode == null) {
                            getString(R.string.emergency_call_unavailable_message)
                        } else {
                            "${getString(R.string.emergency_call_unavailable_message)}\n\n$errorCode"
                        }
                    )
                    .setPositiveButton(android.R.string.ok) { dialogInterface, _ ->
                        dialogInterface.cancel()
                        // Both OK and dismiss clear the reference, so the next error can build a
                        // new dialog.
                        emergencyDialog = null
                    }.setOnDismissListener { emergencyDialog = null }.show()
            }
        }
    }

    /**
     * Returns early while a dialog is showing. The dialog is pinned to the top with a transparent
     * background, then sized after show() to 95% of the width and 20% of the height. For example,
     * 1080×2340 gives 1026×468.
     */
    private fun showNoTranslationDialog() {
        if (translationDialog?.isShowing == true) return
        translationDialog = NoTranslationDialog(this, policeSharedPreferences, lifecycleScope)
        val lp = translationDialog?.window?.attributes
        lp?.gravity = Gravity.TOP
        translationDialog?.window?.attributes = lp
        translationDialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
        translationDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        translationDialog?.show()
        val displaymetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displaymetrics)
        val width = displaymetrics.widthPixels
        val height = displaymetrics.heightPixels
        translationDialog?.window?.setLayout((width * .95f).toInt(), (height * .20f).toInt())
        FAEvent.chatten_banner_vertaling_nietgeactiveerd.send(faUtil)
    }

    /**
     * Passes the whole intent to the view model and logs any exception, so a failing close does
     * not crash the activity.
     */
    private val channelClosedReceiver = object : BroadcastReceiver() {
        override fun onReceive(channelClosedContext: Context?, channelClosed: Intent?) {
            try {
                viewModel.handleChannelClosed(channelClosed)
            } catch (e: Exception) {
                Logger.d("Robin exception caught on channelClosedReceiver : $e")
            }
        }
    }

    /**
     * Only a StartChatViewItem contributes text. Any other item produces an empty body.
     */
    private fun showStartChatNotification(viewItem: ChatMessageViewItem) {
        ((viewItem as? ChatMessageViewItem.StartChatViewItem)?.message ?: "").let {
            showChatNotification(this, it)
        }
    }

    /**
     * Cancels all of this app's notifications before posting with a fixed id, so only one chat
     * notification is visible at a time. On O and later, the channel is created and set on the
     * builder. Earlier versions use the default vibration instead. A separate vibration follows
     * every time.
     */
    private fun showChatNotification(context: Context, message: String) {
        val builder = ChatNotificationBuilder(
            context = context,
            appName = "112 app",
            message = message
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId("channel_02")
        }
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChatNotificationChannel(notificationManager = notificationManager)
        } else {
            builder.setDefaults(NotificationCompat.DEFAULT_VIBRATE)
        }
        notificationManager.cancelAll()
        notificationManager.notify(
            5,
            builder.build()
        )
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The waveform is played once, since -1 means no repeat. It uses alarm usage
            // attributes.
            vibrator.vibrate(
                VibrationEffect.createWaveform(longArrayOf(0, 250, 400, 0), -1),
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .build()
            )
        } else {
            vibrator.vibrate(500)
        }
    }

    /**
     * Uses the same conditions as the toolbar button check in onResume, but without the
     * chat-active check.
     */
    private fun showTranslationPromptIfNeeded() {
        if (!policeSharedPreferences.googleTranslation.isActive &&
            policeSharedPreferences.selectedChatLanguage != "nl"
        ) {
            showTranslationButton()
            showNoTranslationDialog()
        }
    }

    /**
     * Only the last message decides. TERMINATE is checked first, so an id with both TERMINATE and
     * START counts as terminate and posts no notification. START and TRANSFER post the start text.
     * COMPLETE or SYSTEM posts the received-message text with no analytics event. Anything else is
     * ignored.
     */
    private fun notifyChatMessages(messages: List<ChatMessageViewItem>) {
        val faEvent = messages.last()
        val action: FAEvent

        when {
            faEvent.id.contains("TERMINATE") -> {
                action = FAEvent.chat_beëindigd
            }
            faEvent.id.contains("START") || faEvent.id.contains("TRANSFER") -> {
                showStartChatNotification(faEvent)
                action = if (faEvent.id.contains("START")) {
                    FAEvent.chat_gestart_notificatie
                } else {
                    FAEvent.chat_doorverbonden
                }
            }
            faEvent.type == ReceivedChatMessageEntity.Type.COMPLETE || faEvent.id.contains("SYSTEM") -> {
                showReceivedMessageNotification(faEvent)
                return
            }
            else -> return
        }
        action.send(faUtil)
    }

    /**
     * High importance, with the sound removed so the channel is silent. Vibration comes from
     * showChatNotification. The channel id must match the one set on the builder.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createChatNotificationChannel(notificationManager: NotificationManager) {
        val name = getString(R.string.push_notification_channel_name)
        val notificationChannel =
            NotificationChannel("channel_02", name, NotificationManager.IMPORTANCE_HIGH)
        notificationChannel.setSound(null, null)
        notificationManager.createNotificationChannel(notificationChannel)
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches the resumed
     * state.
     */
    private inner class PhoneCallPagerAdapter(fm: FragmentManager, behavior: Int) :
        FragmentStatePagerAdapter(fm, behavior) {

        override fun getCount(): Int {
            return pageCount
        }

        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> EmergencyFragment.newInstance()
                1 -> ChatFragment.newInstance()
                else -> throw UnsupportedOperationException()
            }
        }
    }

    /**
     * The page listener is added after the adapter and does not fire for the initial page, so page
     * 0 is labeled directly first.
     */
    private fun setupViewPager() {
        pagerAdapter = PhoneCallPagerAdapter(supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        binding.phoneCallsViewPager.let { viewPager ->
            viewPager.adapter = pagerAdapter
            setAccessibilityForTab(0)
            viewPager.addOnPageChangeListener(
                object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(position: Int) = Unit

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) = Unit

                    // The tab flags are set before updateScreenKeepOn because it reads
                    // chatTab.isActive. Switching to the emergency page also closes the keyboard.
                    override fun onPageSelected(position: Int) {
                        setAccessibilityForTab(position)
                        when (position) {
                            0 -> {
                                closeKeyboard()
                                binding.toolbarPhonecall.spoedButton.isActive = true
                                binding.toolbarPhonecall.chatTab.isActive = false
                            }
                            1 -> {
                                binding.toolbarPhonecall.chatTab.isActive = true
                                binding.toolbarPhonecall.spoedButton.isActive = false
                            }
                        }
                        updateScreenKeepOn()
                        pageChangeCount += 1
                    }
                })
        }
    }

    /**
     * Goes through setCurrentItem, so onPageSelected updates the tabs, accessibility and the
     * keep-on state.
     */
    private fun selectPage(item: Int, smoothScroll: Boolean) {
        binding.phoneCallsViewPager.setCurrentItem(item, smoothScroll)
    }

    /**
     * The selected tab gets the "selected" word formatted into its title, and the other tab gets
     * an empty string. Positions other than 0 and 1 leave both descriptions unchanged.
     */
    fun setAccessibilityForTab(position: Int) {
        when (position) {
            0 -> {
                binding.toolbarPhonecall.spoedButton.contentDescription = getString(R.string.accessibility_call_tab_title, getString(R.string.accessibility_selected))
                binding.toolbarPhonecall.chatTab.contentDescription = getString(R.string.accessibility_chat_tab_title, "")
            }
            1 -> {
                binding.toolbarPhonecall.spoedButton.contentDescription = getString(R.string.accessibility_call_tab_title, "")
                binding.toolbarPhonecall.chatTab.contentDescription = getString(R.string.accessibility_chat_tab_title, getString(R.string.accessibility_selected))
            }
        }
    }
}
