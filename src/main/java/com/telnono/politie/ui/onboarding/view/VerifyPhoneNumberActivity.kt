/*
 * Runs the screen where a user confirms a phone number by typing a five-digit SMS code. onCreate
 * reads the number from the intent and restores the last generation time and any half-typed code.
 * It then either resumes the two-minute countdown or asks the view model to generate a code. Typed
 * digits and digits delivered by the SMS receiver both land in five EditTexts, whose watchers
 * mirror them into codeBuilder and submit the code when the fifth slot fills. The view model's
 * generated-code and verification LiveData drive the countdown, dialogs and success animation, and
 * after success the activity finishes with RESULT_OK.
 */
package com.telnono.politie.ui.onboarding.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.telnono.politie.R
import com.telnono.politie.databinding.ActivityVerifyPhoneNumberBinding
import com.telnono.politie.presentation.data.Resource
import com.telnono.politie.presentation.phonenumber.VerifyPhoneNumberViewModel
import com.telnono.politie.ui.common.extensions.closeKeyboard
import com.telnono.politie.ui.common.extensions.finishWithResult
import com.telnono.politie.ui.common.extensions.hideWithAnimation
import com.telnono.politie.ui.common.extensions.isAccessibilityEnabled
import com.telnono.politie.ui.common.extensions.switchFrameBlocking
import com.telnono.politie.ui.common.extensions.triggerAccessibility
import com.telnono.politie.ui.injection.module.InjectingSavedStateViewModelFactory
import com.telnono.politie.utils.Logger
import com.telnono.politie.utils.PoliceSharedPreferences
import com.telnono.politie.utils.analytics.FAEvent
import com.telnono.politie.utils.analytics.FAEventProperties
import com.telnono.politie.utils.analytics.FAScreen
import com.telnono.politie.utils.analytics.FAUtil
import dagger.android.AndroidInjection
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.joda.time.Instant

class VerifyPhoneNumberActivity : AppCompatActivity() {

    private lateinit var binding: ActivityVerifyPhoneNumberBinding
    private lateinit var phoneNumber: String
    private lateinit var viewModel: VerifyPhoneNumberViewModel
    private var phoneNumberBeingVerified: String? = null

    private lateinit var numberInputs: Array<EditText>
    /**
     * Holds one character per input slot, with a space marking an empty slot. It starts as five
     * spaces so indexing and setCharAt by input position stay in range. Its string form is what
     * gets submitted and saved across recreation.
     */
    private val codeBuilder = StringBuilder("     ")
    /**
     * Epoch millis of the last successful code generation, or -1 when none is known. Every
     * two-minute check compares against it, so -1 makes the window count as long over.
     */
    private var lastCodeGeneratedAt = -1L
    /**
     * Main-thread handler that drives the once-a-second countdown; onDestroy clears its callbacks.
     */
    private val handler = Handler(Looper.getMainLooper())

    @Inject
    lateinit var abstractFactory: InjectingSavedStateViewModelFactory

    @Inject
    lateinit var faUtil: FAUtil

    @Inject
    lateinit var sharedPreferences: PoliceSharedPreferences

    /**
     * Created on first use. Confirming it clears all digits so the user can retype after a wrong
     * code.
     */
    private val errorDialog by lazy {
        MaterialAlertDialogBuilder(this).apply {
            setTitle(R.string.verify_phone_error_title)
            setMessage(R.string.verify_phone_error_body)
            setPositiveButton("OK") { dialog, _ ->
                resetInputs()
                dialog.cancel()
            }
        }.create()
    }

    /**
     * Shown when the fifth digit arrives more than two minutes after generation; OK also clears
     * the inputs.
     */
    private val expiredDialog by lazy {
        MaterialAlertDialogBuilder(this).apply {
            setTitle(R.string.verify_phone_error_title)
            setMessage(R.string.verify_phone_expired_body)
            setPositiveButton("OK") { dialog, _ ->
                resetInputs()
                dialog.cancel()
            }
        }.create()
    }

    /**
     * Shown when generating or verifying fails. Unlike the other two dialogs, it keeps the typed
     * digits.
     */
    private val technicalDialog by lazy {
        MaterialAlertDialogBuilder(this).apply {
            setTitle(R.string.verify_phone_technical_difficulties_title)
            setMessage(R.string.verify_phone_technical_difficulties_message)
            setPositiveButton("OK") { dialog, _ ->
                dialog.cancel()
            }
        }.create()
    }

    companion object {
        const val PHONE_NUMBER_KEY = "PHONE_NUMBER_KEY"
        /**
         * Opens the screen for the given number. onCreate reads it back with !!, so the extra must
         * be present.
         */
        fun start(context: Context, phoneNumber: String) {
            val intent = Intent(context, VerifyPhoneNumberActivity::class.java).apply {
                putExtra(PHONE_NUMBER_KEY, phoneNumber)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Empties codeBuilder and refills it with five spaces so later setCharAt calls at 0..4 stay in
     * bounds. It then clears each field, restores the inactive underline and returns focus to the
     * first digit.
     */
    private fun resetInputs() {
        binding.root.invalidate()
        codeBuilder.setLength(0)
        codeBuilder.replace(0, numberInputs.size, "     ")
        numberInputs.forEach { input ->
                input.setText("")
                input.setBackgroundResource(R.drawable.text_input_underline_large_inactive)
        }
        binding.firstNumberInput.requestFocus()
    }

    /**
     * Stores the number before asking for a code, so a later onCreate can tell whether a running
     * countdown belongs to the same number.
     */
    private fun requestVerification(phoneNumber: String) {
        sharedPreferences.setPhoneNumberBeingVerified(phoneNumber)
        viewModel.generate(phoneNumber)
    }

    /**
     * Asks for a new code unless both hold: less than two minutes have passed since
     * lastCodeGeneratedAt, and the number matches the stored one. For example, a resend tapped 90
     * s after generation for the same number sends nothing, while a different number, or a tap 121
     * s later, sends a request.
     */
    private fun requestVerificationIfNeeded(phoneNumber: String) {
        val notTimeYetToGenerate = Instant.now().millis - lastCodeGeneratedAt < TimeUnit.MINUTES.toMillis(2)
        if (!notTimeYetToGenerate || phoneNumber != sharedPreferences.phoneNumberBeingVerified) {
            requestVerification(phoneNumber)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate so the factory and preferences exist when the
        // view model and restored state are set up.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityVerifyPhoneNumberBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A stored -1 means no pending code, so lastCodeGeneratedAt keeps its -1.
        val lastTimeGenerated = sharedPreferences.verificationCodeLastTimeGenerated
        if (lastTimeGenerated != -1L) {
            lastCodeGeneratedAt = lastTimeGenerated
        }

        sharedPreferences.phoneNumberBeingVerified?.let {
            phoneNumberBeingVerified = it
        }

        // Non-null only when a previous instance saved its digits; they are copied into
        // codeBuilder before setupCodeInputs reads it.
        val restoredCode = savedInstanceState?.getString(SAVED_CODE_INPUT_KEY)?.let {
            codeBuilder.replace(0, codeBuilder.length, it)
        }

        if (restoredCode == null && isAccessibilityEnabled()) {
            // Announce the description first, then move the focus to the first input
            binding.descriptionTextView.postDelayed({ announceDescription() }, 1_000)
            window.decorView.postDelayed({ focusFirstInput() }, 9_000)
        }

        title = null
        binding.toolbar.setNavigationIcon(getDrawable(R.drawable.cross))
        binding.toolbar.navigationContentDescription = getString(R.string.accessibility_content_description_close_button)

        // The !! throws if the screen was started without the extra.
        phoneNumber = intent.getStringExtra(PHONE_NUMBER_KEY)!!
        // The 5 is passed to the text as a format argument alongside the number.
        binding.descriptionTextView.text = getString(R.string.verify_phone_text, phoneNumber, 5)

        // The view model must exist before the observers are attached and before
        // requestVerificationIfNeeded calls generate.
        viewModel = ViewModelProvider(this, abstractFactory.create(this, savedInstanceState)).get(VerifyPhoneNumberViewModel::class.java)
        setSupportActionBar(binding.toolbar)
        setupCodeInputs()
        observeVerificationState()
        observeGeneratedCode()

        //Initialize counter
        var notTimeYetToGenerate = Instant.now().millis - lastCodeGeneratedAt < TimeUnit.MINUTES.toMillis(2)

        // Inside the two-minute window for the same number, only the countdown resumes and no new SMS is requested.
        if (notTimeYetToGenerate && phoneNumber == sharedPreferences.phoneNumberBeingVerified) {
            // Example: a code generated 30 s ago for this number makes the button resume at about
            // 1:30 instead of a second SMS being sent.
            updateCountdown()
        } else {
            // The inner check in requestVerificationIfNeeded always passes here, since its
            // condition is the negation of the one above.
            requestVerificationIfNeeded(phoneNumber)
        }

        setupResendButton(phoneNumber)

        // The screen name depends on whether onboarding has finished, matching the event names
        // chosen elsewhere on this screen.
        val property = if (!isOnboardingDone) FAScreen.onboarding_verificatie else FAScreen.instellingen_verificatie
        property.send(faUtil, this)

        // Starts listening for a matching SMS; its result arrives through smsReceiver while the
        // activity is resumed.
        startSmsRetriever()
    }

    /**
     * Built with the activity's lifecycleScope. Its smsStateFlow is collected only between
     * onResume and onPause.
     */
    private val smsReceiver = SmsBroadcastReceiver(lifecycleScope)
    private var smsJob: Job? = null

    /**
     * Called from onResume and undone in onPause, so receiver and collector stay paired; each
     * resume starts a new collecting job.
     */
    private fun registerSmsReceiver() {
        registerReceiver(
            smsReceiver,
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        )

        smsJob = smsReceiver.smsStateFlow.onEach {
            when (it.state) {
                CommonStatusCodes.SUCCESS -> {
                    // Only a successful read that carries a code fills the inputs; other states
                    // are ignored.
                    if (it.code == null) return@onEach
                    fillCodeDigits(it.code!!)
                }
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * Read once on first access, so a change to the onboarding flag while this screen is open is
     * not seen here.
     */
    private val isOnboardingDone by lazy { sharedPreferences.isOnBoardingDone() }

    /**
     * Sends the description as a focus event so a screen reader speaks it. On a fresh start this
     * runs at 1 s, before the first input takes focus at 9 s.
     */
    private fun announceDescription() {
        binding.descriptionTextView.triggerAccessibility(
            binding.descriptionTextView.text.toString(),
            AccessibilityEvent.TYPE_VIEW_FOCUSED
        )
    }

    private fun focusFirstInput() {
        binding.firstNumberInput.requestFocus()
    }

    private fun observeGeneratedCode() {
        // Failure re-enables the resend button that the click handler disabled; Success stores the
        // time and starts the countdown.
        viewModel.getGeneratedCodeData().observe(this, { result ->
            when (result) {
                is Resource.Failure -> {
                    binding.verificationButton.isEnabled = true
                    showTechnicalDialog()
                }
                is Resource.Success -> {
                    binding.firstNumberInput.requestFocus()
                    // The extra 500 ms makes timeLeftMillis start at 120500, so the first tick
                    // shows 2:00 rather than 1:59.
                    lastCodeGeneratedAt = Instant.now().millis + 500
                    sharedPreferences.verificationCodeLastTimeGenerated = lastCodeGeneratedAt

                    updateCountdown()
                }
                is Resource.Pending -> {}
            }
        })
    }

    /**
     * Writes the digits one by one. Each setText fires that field's watcher, which moves focus on
     * and, at the fifth field, submits the code. code must have at least five characters.
     */
    private fun fillCodeDigits(code: String) {
        binding.firstNumberInput.setText(code[0].toString())
        binding.secondNumberInput.setText(code[1].toString())
        binding.thirdNumberInput.setText(code[2].toString())
        binding.fourthNumberInput.setText(code[3].toString())
        binding.fifthNumberInput.setText(code[4].toString())
    }

    /**
     * Builds numberInputs in display order, puts restored digits back and wires key and text
     * listeners that keep codeBuilder in sync.
     */
    private fun setupCodeInputs() {
        binding.firstNumberInput.requestFocus()

        numberInputs = arrayOf(
            binding.firstNumberInput,
            binding.secondNumberInput,
            binding.thirdNumberInput,
            binding.fourthNumberInput,
            binding.fifthNumberInput
        )

        numberInputs.forEachIndexed { index, input ->

            if (codeBuilder[index] != ' ') {
                // Set before this field's watcher is added, so restoring a digit neither moves
                // focus nor submits.
                input.setText(codeBuilder[index].toString())
            }

            // On a delete key press, the slot is cleared and focus moves to the previous field
            // with its text selected, so the next digit replaces it. Returning false lets the
            // EditText still perform the deletion.
            input.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                    numberInputs[index].requestFocus()
                    codeBuilder.setCharAt(index, ' ')
                    if (index > 0) {
                        numberInputs[index-1].requestFocus()
                        numberInputs[index-1].selectAll()
                    }
                    input.setBackgroundResource(R.drawable.text_input_underline_large_inactive)
                    input.setTextColor(getColor(R.color.light_grey))
                }
                false
            }

            input.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Blank text, as after a deletion or resetInputs, leaves codeBuilder
                    // untouched.
                    if (s?.isBlank() == false) {
                        input.setBackgroundResource(R.drawable.text_input_underline_large_active)
                        input.setTextColor(getColor(R.color.colorAccent))
                        codeBuilder.setCharAt(index, s!!.first())
                    }
                    // Only the last field submits; the earlier fields just advance focus.
                    if (codeBuilder[index] != ' ' && index == numberInputs.size -1) {

                        // Uses <=, so at exactly two minutes the code is still sent, while
                        // updateCountdown already treats zero time left as over.
                        var notExpired = Instant.now().millis - lastCodeGeneratedAt <= TimeUnit.MINUTES.toMillis(2)

                        if (notExpired) {
                            // Passes the data of the generated-code result together with the typed
                            // code. If the LiveData has no value or no data, nothing is sent.
                            viewModel.getGeneratedCodeData().value?.data?.let {
                                viewModel.verify(it, codeBuilder.toString())
                            }
                        } else {
                            showExpiredDialog()
                            val property = if (!isOnboardingDone) FAEvent.onboarding_verifieren else FAEvent.wijzigen_verifieren
                            val properties = hashMapOf<FAEventProperties, Any>(FAEventProperties.verifieren to "code_ongeldig")
                            property.send(faUtil, properties)
                        }
                    } else if (codeBuilder[index] != ' '
                        && index != numberInputs.size -1) {
                        // The next field's text is selected so typing overwrites it.
                        numberInputs[index + 1].requestFocus()
                        numberInputs[index + 1].selectAll()
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
        }
    }

    private fun setupResendButton(phoneNumber: String) {

        /*
         * Provide a special content description for accessibility services
         */
        binding.verificationButton.accessibilityDelegate = ResendButtonAccessibilityDelegate()

        binding.verificationButton.setOnClickListener {
            // The button stays disabled until updateCountdown re-enables it once the time left
            // reaches zero, or until code generation fails.
            binding.verificationButton.isEnabled = false
            // Inside the two-minute window for the same number this sends nothing, and the button
            // stays disabled until the countdown ends.
            requestVerificationIfNeeded(phoneNumber)

            val property = if (!isOnboardingDone) FAEvent.onboarding_verifieren else FAEvent.wijzigen_verifieren
            val properties = hashMapOf<FAEventProperties, Any>(FAEventProperties.verifieren to "stuur_code_opnieuw")
            property.send(faUtil, properties)
        }
    }

    /** Time left in the two minutes after the last code was generated; negative once they are over. */
    private fun timeLeftMillis() = TimeUnit.MINUTES.toMillis(2) - (Instant.now().millis - lastCodeGeneratedAt)

    /**
     * Lets the first updateCountdown call always schedule a tick, even when time is already up;
     * that next tick shows the plain label and enables the button.
     */
    var firstShow = true
    /**
     * Reschedules itself every second through handler while time remains and shows m:ss after the
     * label. Example: 65400 ms left gives 1 minute and 5 seconds, shown as "label | 1:05".
     */
    private fun updateCountdown() {
        val timeLeft = timeLeftMillis()

        if (timeLeft <= 0L && !firstShow) {
            binding.verificationButton.setText(R.string.verify_phone_button)
            binding.verificationButton.isEnabled = true
        }
        else {
            handler.postDelayed({
                updateCountdown()
            }, 1_000)

            // Negative time, reachable only on the first call, is shown as 0:00.
            val minutes = if (timeLeft <= 0L) 0 else timeLeft / 1000 / 60
            val secondsValue = if (timeLeft <= 0L) 0 else (timeLeft / 1000) % 60
            var secondsString = secondsValue.toString()

            if (secondsString.length == 1) {
                secondsString = "0$secondsValue"
            }

            val resendCode = getString(R.string.verify_phone_button)
            val minutesSeconds = "$minutes:$secondsString"
            binding.verificationButton.text = "$resendCode | $minutesSeconds"
        }

        firstShow = false
    }

    /**
     * Each show helper checks isShowing so repeated results do not stack copies of the same
     * dialog.
     */
    private fun showTechnicalDialog() {
        if (!technicalDialog.isShowing) {
            technicalDialog.show()
        }
    }

    private fun showExpiredDialog() {
        if (!expiredDialog.isShowing) {
            expiredDialog.show()
        }
    }

    private fun showErrorDialog() {
        if (!errorDialog.isShowing) {
            errorDialog.show()
        }
    }

    private fun onVerificationSuccess() {
        // launchWhenResumed suspends the sequence while the activity is not resumed.
        lifecycleScope.launchWhenResumed {
            FAEvent.wijzigen_telefoonnummer_opslaan.send(faUtil)

            // -1 tells the next onCreate that there is no code to count down.
            sharedPreferences.verificationCodeLastTimeGenerated = -1
            binding.progressBar.isGone = true

            this@VerifyPhoneNumberActivity.closeKeyboard()
            delay(350)

            // The button fade and the frame switch run together; hideJob makes the sequence wait
            // for the fade's callback.
            val hideJob = Job()
            binding.verificationButton.hideWithAnimation { hideJob.complete() }
            binding.verificationFrame.switchFrameBlocking(binding.verificationSuccessfulFrame)
            hideJob.join()

            val animationJob = Job()
            binding.verificationSuccessfulAnimation.apply {
                // Plays only frames 0 to 70. The listener removes itself and completes
                // animationJob when they end, and join waits for that.
                setMinAndMaxFrame(0, 70)
                addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        removeAnimatorListener(this)
                        animationJob.complete()
                    }
                })
                playAnimation()
            }
            animationJob.join()

            delay(2_000)
            this@VerifyPhoneNumberActivity.finishWithResult(Activity.RESULT_OK)
        }
    }

    private fun startSmsRetriever() {
        val client = SmsRetriever.getClient(this@VerifyPhoneNumberActivity)

        // The task only reports whether listening started; the SMS itself arrives through the
        // broadcast.
        val task = client.startSmsRetriever()
        task.addOnSuccessListener { logRetrieverStarted() }
        task.addOnFailureListener { logRetrieverFailure(it) }
    }

    private fun logRetrieverFailure(it: Exception) {
        Logger.e("cannot start sms retriever")
    }

    private fun logRetrieverStarted() {
        Logger.d("sms retriever started")
    }

    /**
     * Pending shows the progress bar. Success with true runs the success sequence, and Success
     * with false means a wrong code and clears the inputs. Failure keeps the digits and shows the
     * technical dialog.
     */
    private fun observeVerificationState() {
        viewModel.verificationStateLiveData.observe(this, {
            when (it) {
                is Resource.Pending -> {
                    binding.progressBar.isVisible = true
                }
                is Resource.Success -> {
                    if (it.data == true) {
                        onVerificationSuccess()
                        val property = if (!isOnboardingDone) FAEvent.onboarding_verifieren else FAEvent.wijzigen_verifieren
                        val properties = hashMapOf<FAEventProperties, Any>(FAEventProperties.verifieren to "verificatie_succesvol")
                        property.send(faUtil, properties)
                    } else {
                        binding.progressBar.isGone = true
                        showErrorDialog()
                        resetInputs()
                    }
                }
                is Resource.Failure -> {
                    binding.progressBar.isGone = true

                    val property = if (!isOnboardingDone) FAEvent.onboarding_verifieren else FAEvent.wijzigen_verifieren
                    val properties = hashMapOf<FAEventProperties, Any>(FAEventProperties.verifieren to "code_onjuist")
                    property.send(faUtil, properties)

                    showTechnicalDialog()
                }
            }
        })
    }

    override fun onDestroy() {
        viewModel.clear()
        // Removing every pending callback stops the countdown from touching views after
        // destruction.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                closeKeyboard()
                onBackPressed()
            }
            else -> super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onPause() {
        super.onPause()
        // Undoes the receiver registration and cancels the collector that onResume started.
        unregisterReceiver(smsReceiver)
        smsJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        registerSmsReceiver()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the five-character slot string, spaces included, which onCreate copies back into
        // codeBuilder.
        outState.putString(SAVED_CODE_INPUT_KEY, codeBuilder.toString())
        super.onSaveInstanceState(outState)
    }

    /**
     * Sets a combined content description on the resend button once an accessibility action was performed on it
     */
    inner class ResendButtonAccessibilityDelegate : View.AccessibilityDelegate() {
        /**
         * Set when an action is performed and cleared after the next node info, so the combined
         * description appears once per action.
         */
        private var actionPerformed = false

        override fun onInitializeAccessibilityNodeInfo(host: View?, info: AccessibilityNodeInfo?) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            if (actionPerformed) {
                actionPerformed = false
                // Example: with 42 s left, the description is the button label, then the
                // content-description text formatted with 42. Once time is up, the number is
                // clamped to 0.
                info?.contentDescription = getString(R.string.verify_phone_button) + ". " +
                    getString(R.string.verify_phone_text_content_description,
                        (timeLeftMillis() / 1000).coerceAtLeast(0))
            }
        }

        override fun performAccessibilityAction(host: View?, action: Int, args: Bundle?): Boolean {
            actionPerformed = super.performAccessibilityAction(host, action, args)
            return actionPerformed
        }
    }
}

/**
 * Bundle key that onSaveInstanceState and onCreate use for the typed digits.
 */
private const val SAVED_CODE_INPUT_KEY = "SAVED_CODE_INPUT_KEY"
