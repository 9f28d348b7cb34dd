/*
 * Runs the feedback screen: the user picks a smile rating, a feedback type, a message and an
 * email, and the screen sends them through FeedbackViewModel. Clicks, text changes and type-picker
 * results go into the view model, and observeFeedbackState redraws the UI from each FeedbackState
 * it emits. The view model is the single source for the chosen smile, type, validity flags and
 * network flag; the fragment only keeps whether field errors may be shown yet. A send result flow
 * ends the screen, either with a success animation and finishing the activity or with an error
 * dialog. Analytics events are sent for the screen, ratings, store-prompt answers and every error
 * path.
 */
package com.telnono.politie.ui.feedback

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.LayoutTransition
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.telnono.politie.R
import com.telnono.politie.databinding.FragmentFeedbackBinding
import com.telnono.politie.ui.BaseFragment
import com.telnono.politie.ui.common.SelectOptionActivity
import com.telnono.politie.ui.common.extensions.animateFadeIn
import com.telnono.politie.ui.common.extensions.clicks
import com.telnono.politie.ui.common.extensions.closeKeyboard
import com.telnono.politie.ui.feedback.model.FeedbackTypeOption
import com.telnono.politie.ui.feedback.model.SmileOption
import com.telnono.politie.ui.feedback.viewmodel.FeedbackState
import com.telnono.politie.ui.feedback.viewmodel.FeedbackViewModel
import com.telnono.politie.ui.injection.factory.FeedbackViewModelFactory
import com.telnono.politie.utils.analytics.FAEvent
import com.telnono.politie.utils.analytics.FAEventProperties
import com.telnono.politie.utils.analytics.FAScreen
import com.telnono.politie.utils.analytics.FAUtil
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class FeedbackFragment : BaseFragment<FragmentFeedbackBinding>(R.layout.fragment_feedback) {

    @Inject
    lateinit var feedbackViewModelFactory: FeedbackViewModelFactory

    /**
     * Lazy, so the injected factory must be set before the first access, which happens in
     * onViewCreated.
     */
    private val feedbackViewModel: FeedbackViewModel by viewModels { feedbackViewModelFactory }

    /**
     * Registered as a property initializer so registration happens before the fragment is started,
     * as the Activity Result API requires. A missing result Intent or missing extra both fall back
     * to option 0, which the view model then evaluates; cancelled results change nothing.
     */
    private val typeSelectionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == AppCompatActivity.RESULT_OK) {
            val extras = result.data
            val selectedOption = extras?.getIntExtra("RESULT_EXTRA_OPTION", 0) ?: 0
            feedbackViewModel.evaluateType(selectedOption)
            // Re-runs validation so the validity flags and send button reflect the newly chosen
            // type.
            validateForm()
        }
    }

    @Inject
    lateinit var faUtil: FAUtil

    private var initialized: Boolean = true
    /**
     * Stays false until the first send tap made while online, so the form does not show red errors
     * before the user tries to send; once set it is never reset in this class.
     */
    private var showValidationErrors = false


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are started before the click and text listeners below, so any state those
        // listeners trigger is already being collected.
        setupFieldFocusListeners()
        observeFeedbackState()
        observeFeedbackSend()
        // Paired with removeNetworkConnectionStateObserver in onDestroyView, so each new view
        // registers once and drops it when the view goes.
        feedbackViewModel.observeNetworkConnectionState()

        // this is for the view to animate automatic
        val transition = LayoutTransition()
        // CHANGING animates layout shifts inside the form, such as error subtitles toggling
        // between VISIBLE and GONE.
        transition.enableTransitionType(LayoutTransition.CHANGING)
        requireBinding().form.layoutTransition = transition

        requireBinding().feedbackType.setOnClickListener {
            openTypeSelection()
        }

        setupSmileListeners()

        // This only paints the button grey; its enabled flag is not touched, so taps still reach
        // the click flow below, which validates again itself.
        setSendButtonEnabled(requireBinding().sendButton, false)
        // debounce(500) emits only after 500 ms pass without another tap, so a burst of taps
        // yields one send attempt, handled after that pause. Launched in the view lifecycle scope,
        // the flow is cancelled when the view is destroyed.
        requireBinding().sendButton.clicks().debounce(500).onEach {
            // Reads the network flag as it is in the state at tap time.
            val isConnected = feedbackViewModel.feedbackState.value.netAvailable

            if (isConnected) {
                // Set before validating so that the state redraw caused by validateForm now paints
                // field errors.
                showValidationErrors = true

                // Type comes from state, while message and email are read straight from the fields
                // so the check uses exactly what is on screen.
                val isTypeValid = feedbackViewModel.isTypeValid(feedbackViewModel.feedbackState.value.selectedActionId)
                val isFeedBackValid = feedbackViewModel.isFeedbackValid(requireBinding().feedbackText.text.toString())
                val isEmailValid = feedbackViewModel.isEmailValid(requireBinding().emailAddress.text.toString())

                if (isTypeValid && isFeedBackValid && isEmailValid) {
                    trackFeedbackSent()
                    feedbackViewModel.sendFeedbackData()
                } else {
                    trackValidationErrors()
                    // Pushes the current values into the view model; the resulting state reaches
                    // showValidationState through observeFeedbackState.
                    validateForm()
                }
            } else {
                FAEvent.wijzigen_feedback_errors.send(
                    faUtil,
                    hashMapOf(FAEventProperties.feedback_errors to "no_internet")
                )
                // No validation or send happens offline; only the error event and this dialog.
                showNoInternetDialog()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Every keystroke in either field revalidates, keeping the validity flags and send button
        // color in step with the text.
        requireBinding().feedbackText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validateForm()
            }
        })

        requireBinding().emailAddress.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validateForm()
            }
        })

        FAScreen.instellingen_feedback.send(
            faUtil,
            requireActivity()
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()

        feedbackViewModel.removeNetworkConnectionStateObserver()
    }

    /**
     * Clicks only report the choice; highlighting and revealing the form happen when the new state
     * comes back through observeFeedbackState.
     */
    private fun setupSmileListeners() {
        requireBinding().veryHappy.setOnClickListener {
            feedbackViewModel.selectSmile(SmileOption.VERY_HAPPY)
        }
        requireBinding().happy.setOnClickListener {
            feedbackViewModel.selectSmile(SmileOption.HAPPY)
        }
        requireBinding().neutral.setOnClickListener {
            feedbackViewModel.selectSmile(SmileOption.NEUTRAL)
        }
        requireBinding().unhappy.setOnClickListener {
            feedbackViewModel.selectSmile(SmileOption.UNHAPPY)
        }
        requireBinding().veryUnhappy.setOnClickListener {
            feedbackViewModel.selectSmile(SmileOption.VERY_UNHAPPY)
        }
    }

    private fun observeFeedbackState() {
        // Collection runs in the view lifecycle scope, so it stops with the view and starts again
        // with the current state when the view is recreated.
        viewLifecycleOwner.lifecycleScope.launch {
            feedbackViewModel.feedbackState.collect {
                showSelectedType(it)
                showSmileSelection(it)
                showValidationState(it)
                // Order matters little for correctness, but all four run on every emission, so
                // each must tolerate repeated identical states.
                updateSendButtonState(it)
            }
        }
    }

    private fun observeFeedbackSend() {
        viewLifecycleOwner.lifecycleScope.launch {
            // true shows the success animation; false sends a backend error event and shows a
            // dialog, leaving the form filled so the user can try again.
            feedbackViewModel.sendFeedbackResponse.collect {
                if (it) {
                    showSendSuccess()
                } else {
                    FAEvent.wijzigen_feedback_errors.send(
                        faUtil,
                        hashMapOf(FAEventProperties.feedback_errors to "error_backend")
                    )
                    showBackendErrorDialog()
                }
            }
        }
    }

    private fun showSelectedType(state: FeedbackState) {
        // Resource id 0 is not a valid resource, so a type with no title leaves the field text as
        // it is.
        if (state.type.titleResId > 0) {
            requireBinding().feedbackType.value = getString(state.type.titleResId)
        }
    }

    private fun showSmileSelection(state: FeedbackState) {
        // A null smile means nothing was picked yet and the form stays as laid out; the first
        // non-null smile fades in the form and send button, and later ones skip the fade because
        // the form is already visible.
        state.smile?.let {
            if (requireBinding().form.visibility != View.VISIBLE) {
                requireBinding().form.animateFadeIn()
                requireBinding().sendButton.animateFadeIn()
            }

            when (it) {
                SmileOption.VERY_HAPPY -> {
                    // Checks the live state rather than the given one; showStoreReviewPrompt sets
                    // alertShowed first, so later emissions (from typing, say) do not open the
                    // prompt again.
                    if (!feedbackViewModel.feedbackState.value.alertShowed) {
                        showStoreReviewPrompt()
                    }
                    // Each branch highlights one smile and clears the other four, so exactly one
                    // is tinted at a time.
                    highlightSmile(requireBinding().veryHappy)
                    clearSmileHighlight(requireBinding().happy)
                    clearSmileHighlight(requireBinding().neutral)
                    clearSmileHighlight(requireBinding().unhappy)
                    clearSmileHighlight(requireBinding().veryUnhappy)
                }
                SmileOption.HAPPY ->  {
                    if (!feedbackViewModel.feedbackState.value.alertShowed) {
                        showStoreReviewPrompt()
                    }
                    highlightSmile(requireBinding().happy)
                    clearSmileHighlight(requireBinding().veryHappy)
                    clearSmileHighlight(requireBinding().neutral)
                    clearSmileHighlight(requireBinding().unhappy)
                    clearSmileHighlight(requireBinding().veryUnhappy)
                }
                SmileOption.NEUTRAL ->  {
                    highlightSmile(requireBinding().neutral)
                    clearSmileHighlight(requireBinding().veryHappy)
                    clearSmileHighlight(requireBinding().happy)
                    clearSmileHighlight(requireBinding().unhappy)
                    clearSmileHighlight(requireBinding().veryUnhappy)
                }
                SmileOption.UNHAPPY ->  {
                    highlightSmile(requireBinding().unhappy)
                    clearSmileHighlight(requireBinding().veryHappy)
                    clearSmileHighlight(requireBinding().happy)
                    clearSmileHighlight(requireBinding().neutral)
                    clearSmileHighlight(requireBinding().veryUnhappy)
                }
                SmileOption.VERY_UNHAPPY ->  {
                    highlightSmile(requireBinding().veryUnhappy)
                    clearSmileHighlight(requireBinding().veryHappy)
                    clearSmileHighlight(requireBinding().happy)
                    clearSmileHighlight(requireBinding().neutral)
                    clearSmileHighlight(requireBinding().unhappy)
                }
            }
        }
    }

    /**
     * Does nothing until showValidationErrors is set, so focus changes and typing before the first
     * send attempt never show errors.
     */
    private fun showValidationState(state: FeedbackState) {
        if (showValidationErrors) {
            if (!state.validFeedback) {
                showFieldError(requireBinding().feedbackText, requireBinding().missingFeedbackTextSubtitle)
            } else {
                clearFieldError(requireBinding().feedbackText, requireBinding().missingFeedbackTextSubtitle)
            }

            if (!state.validEmail) {
                showFieldError(requireBinding().emailAddress, requireBinding().incorrectEmailTextSubtitle)
            } else {
                clearFieldError(requireBinding().emailAddress, requireBinding().incorrectEmailTextSubtitle)
            }

            if (!state.validType) {
                showTypeError()
            } else {
                clearTypeError()
            }
        }
    }

    private fun updateSendButtonState(state: FeedbackState) {
        if (!state.isValidForm()) {
            disableSendButton()
        } else {
            enableSendButton()
        }
    }

    /**
     * Type has no input view, so it comes from state, while message and email come from the
     * fields; the view model turns all three into validity flags.
     */
    private fun validateForm() {
        val message = requireBinding().feedbackText.text.toString()
        val type = feedbackViewModel.feedbackState.value.selectedActionId
        val email = requireBinding().emailAddress.text.toString()

        feedbackViewModel.validateForm(type, message, email)
    }

    /**
     * Passes the three type options, the current type's actionId as preselection and the picker
     * title; the choice returns through typeSelectionLauncher.
     */
    private fun openTypeSelection() {
        val intent = Intent(requireContext(), SelectOptionActivity::class.java)
        intent.putParcelableArrayListExtra(
            "INTENT_EXTRA_OPTIONS",
            arrayListOf(FeedbackTypeOption.COMPLIMENT, FeedbackTypeOption.SUGGESTION, FeedbackTypeOption.PROBLEM)
        )
        intent.putExtra("INTENT_EXTRA_DEFAULT_SELECTED_OPTION", feedbackViewModel.feedbackState.value.type.actionId)
        intent.putExtra("INTENT_EXTRA_TITLE_RES_ID", R.string.settings_toolbar_feedback_feedback_type)

        typeSelectionLauncher.launch(intent)
    }

    /**
     * The market scheme opens a store app if one is installed; without a handler startActivity
     * throws ActivityNotFoundException and the web URL is opened instead.
     */
    private fun openStoreReview() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + requireContext().packageName + "&reviewId=0")
                )
            )
        } catch (e: ActivityNotFoundException) {
            // This second start is not wrapped, so if nothing handles the web URL either, the
            // exception propagates.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + requireContext().packageName + "&reviewId=0")
                )
            )
        }
    }

    private fun showTypeError() {
        requireBinding().feedbackType.setFailColor()
        requireBinding().missingFeedbackTypeSubtitle.visibility = View.VISIBLE
    }

    private fun clearTypeError() {
        requireBinding().feedbackType.setNormalColor()
        requireBinding().missingFeedbackTypeSubtitle.visibility = View.GONE
    }

    private fun showFieldError(field: EditText, subtitle: TextView) {
        field.setHintTextColor(requireContext().getColor(R.color.red))
        field.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.red))
        subtitle.visibility = View.VISIBLE
    }

    private fun clearFieldError(field: EditText, subtitle: TextView) {
        field.setHintTextColor(requireContext().getColor(R.color.dark_grey))
        // The underline goes back to the focused or unfocused color depending on whether the field
        // holds focus right now.
        field.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), if (field.hasFocus()) R.color.selected_color else R.color.light_grey))
        subtitle.visibility = View.GONE
    }

    /**
     * Only offers a close button; the form is kept as it is.
     */
    private fun showNoInternetDialog() {
        val builder = MaterialAlertDialogBuilder(requireContext())

        builder.setTitle(R.string.settings_feedback_prompt_no_internet_title)
        builder.setMessage(R.string.settings_feedback_prompt_no_internet_paragraph)
        builder.setNegativeButton(R.string.settings_feedback_prompt_no_internet_close) { dialog, _ ->
            dialog.cancel()
        }

        builder.create().show()
    }

    private fun showStoreReviewPrompt() {
        // Marks the prompt as shown before building it, so state re-emissions while the dialog is
        // open do not stack more prompts.
        feedbackViewModel.alertShowed(true)

        val builder = MaterialAlertDialogBuilder(requireContext())

        builder.setTitle(R.string.settings_feedback_prompt_title_android)
        builder.setMessage(R.string.settings_feedback_prompt_paragraph)
        builder.setPositiveButton(R.string.settings_feedback_button_continue) { dialog, _ ->
            FAEvent.wijzigen_feedback_store.send(
                faUtil,
                hashMapOf(FAEventProperties.feedback_store to "store_review_ja")
            )
            // finish() only schedules the activity's end, so the store is still opened and the
            // dialog cancelled afterwards in this same callback.
            requireActivity().finish()
            openStoreReview()
            dialog.cancel()
        }
        builder.setNegativeButton(R.string.settings_feedback_button_cancel) { dialog, _ ->
            FAEvent.wijzigen_feedback_store.send(
                faUtil,
                hashMapOf(FAEventProperties.feedback_store to "store_review_nee")
            )
            dialog.cancel()
        }

        builder.create().show()
    }

    /**
     * Reuses the close label from the no-internet dialog.
     */
    private fun showBackendErrorDialog() {
        val builder = MaterialAlertDialogBuilder(requireContext())

        builder.setTitle(R.string.settings_feedback_prompt_backend_error_title)
        builder.setMessage(R.string.settings_feedback_prompt_backend_error_paragraph)
        builder.setNegativeButton(R.string.settings_feedback_prompt_no_internet_close) { dialog, _ ->
            dialog.cancel()
        }

        builder.create().show()
    }

    private fun disableSendButton() {
        setSendButtonEnabled(requireBinding().sendButton, false)
    }

    private fun enableSendButton() {
        setSendButtonEnabled(requireBinding().sendButton, true)
    }

    /**
     * Only the background color changes (accent when enabled, semi-light grey otherwise); the
     * button's own enabled state is left alone.
     */
    private fun setSendButtonEnabled(sendButton: Button, enabled: Boolean) {
        val color = when {
            enabled -> R.color.colorAccent
            else -> R.color.semi_light_grey
        }
        requireBinding().sendButton.setBackgroundColor(
            sendButton.resources.getColor(
                color,
                null
            )
        )
    }

    private fun highlightSmile(smile: ImageButton) {
        // SRC_IN replaces the icon's colors with the accent color while keeping its shape.
        smile.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorAccent), PorterDuff.Mode.SRC_IN)
    }

    private fun clearSmileHighlight(smile: ImageButton) {
        smile.clearColorFilter()
    }

    /**
     * Needs a smile in the state: the !! throws if none was chosen. Reads type, text and email
     * from state rather than from the fields.
     */
    private fun trackFeedbackSent() {
        FAEvent.wijzigen_feedback_rating.send(
            faUtil,
            hashMapOf(FAEventProperties.feedback_rating to feedbackViewModel.feedbackState.value.smile!!.analytics)
        )
        FAEvent.wijzigen_feedback_type.send(
            faUtil,
            hashMapOf(FAEventProperties.feedback_type to feedbackViewModel.feedbackState.value.type.analyticsName)
        )
        FAEvent.wijzigen_feedback_input.send(
            faUtil,
            hashMapOf(FAEventProperties.feedback_input to feedbackViewModel.feedbackState.value.feedbackText)
        )
        FAEvent.wijzigen_feedback_email.send(
            faUtil,
            hashMapOf(FAEventProperties.feedback_email to feedbackViewModel.feedbackState.value.email)
        )
    }

    /**
     * Re-runs each check on its own, so one tap can send up to three error events, one each for
     * type, input and email.
     */
    private fun trackValidationErrors() {
        if (!feedbackViewModel.isTypeValid(feedbackViewModel.feedbackState.value.selectedActionId)) {
            FAEvent.wijzigen_feedback_errors.send(
                faUtil,
                hashMapOf(FAEventProperties.feedback_errors to "type")
            )
        }

        if (!feedbackViewModel.isFeedbackValid(requireBinding().feedbackText.text.toString())) {
            FAEvent.wijzigen_feedback_errors.send(
                faUtil,
                hashMapOf(FAEventProperties.feedback_errors to "input")
            )
        }

        if (!feedbackViewModel.isEmailValid(requireBinding().emailAddress.text.toString())) {
            FAEvent.wijzigen_feedback_errors.send(
                faUtil,
                hashMapOf(FAEventProperties.feedback_errors to "email")
            )
        }
    }

    /**
     * Closes the keyboard, fades in the success frame and plays frames 0 to 70 of the animation;
     * when it ends, the activity finishes after a further 1000 ms.
     */
    private fun showSendSuccess() {
        val activity = requireActivity()
        activity.closeKeyboard()

        requireBinding().feedbackSendSuccessFrame.animateFadeIn()
        val animation = requireBinding().feedbackSendSuccessAnimation
        animation.setMinAndMaxFrame(0, 70)
        animation.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animator: Animator) {
                // Removing the listener makes the finish step run once even if the animation were
                // played again.
                animation.removeAnimatorListener(this)
                // The delay runs in the view lifecycle scope, so if the view is destroyed during
                // the second, the finish never happens.
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(1000)
                    requireActivity().finish()
                }
            }
        })
        animation.playAnimation()
    }

    /**
     * Focus changes redraw errors and button color from the current state so clearFieldError picks
     * the underline color for the new focus; the errors themselves still show only after the first
     * send attempt.
     */
    private fun setupFieldFocusListeners() {
        requireBinding().feedbackText.setOnFocusChangeListener { _, _ ->
            showValidationState(feedbackViewModel.feedbackState.value)
            updateSendButtonState(feedbackViewModel.feedbackState.value)
        }

        requireBinding().emailAddress.setOnFocusChangeListener { _, _ ->
            showValidationState(feedbackViewModel.feedbackState.value)
            updateSendButtonState(feedbackViewModel.feedbackState.value)
        }
    }
}
