/*
 * Keeps the feedback form in a state flow, validates input, tracks connectivity and sends feedback
 * through a use case. validateForm stores the type, text and email with their flags, and
 * sendFeedbackData builds the request from that stored state, so the latest input is sent only
 * after validation has run. The send result reaches collectors of sendFeedbackResponse as a single
 * Boolean.
 */
package com.telnono.politie.ui.feedback.viewmodel

import android.os.Build
import androidx.core.util.PatternsCompat
import androidx.lifecycle.ViewModel
import com.telnono.politie.domain.emergency.SendFeedbackDataUseCase
import com.telnono.politie.model.Feedback
import com.telnono.politie.ui.feedback.model.FeedbackTypeOption
import com.telnono.politie.ui.feedback.model.SmileOption
import com.telnono.politie.utils.NetManager
import com.telnono.politie.utils.PoliceSharedPreferences
import io.reactivex.rxjava3.observers.DisposableSingleObserver
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import retrofit2.Response

class FeedbackViewModel @Inject constructor(
    private val sendFeedbackUseCase: SendFeedbackDataUseCase,
    private val sharedPreferences: PoliceSharedPreferences,
    private val netManager: NetManager
) : ViewModel() {

    private val state = MutableStateFlow(FeedbackState())
    val feedbackState: StateFlow<FeedbackState> = state

    /**
     * No replay, so a collector that subscribes later misses earlier results; one buffered slot
     * with DROP_OLDEST means tryEmit never fails and only the newest result is kept, while with no
     * subscribers the value is dropped.
     */
    private val mutableSendFeedbackResponse = MutableSharedFlow<Boolean>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val sendFeedbackResponse: SharedFlow<Boolean> = mutableSendFeedbackResponse

    private fun findTypeByActionId(actionId: Int): FeedbackTypeOption? {
        return FeedbackTypeOption.values().firstOrNull { it.actionId == actionId }
    }

    fun alertShowed(showed: Boolean) {
        state.value = state.value.copy(alertShowed = showed)
    }

    fun evaluateType(actionId: Int) {
        // An unknown id, such as -1, falls back to COMPLIMENT, and selectedActionId is taken from
        // the type that was found so both fields agree.
        val type = findTypeByActionId(actionId) ?: FeedbackTypeOption.COMPLIMENT
        state.value = state.value.copy(type = type, selectedActionId = type.actionId)
    }

    fun isEmailValid(email: String): Boolean {
        // An empty address is accepted, which makes email optional; any other text must match the
        // email pattern.
        return email.isNullOrEmpty() || PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()
    }

    fun isFeedbackValid(feedbackText: String): Boolean {
        // Requires at least one non-whitespace character anywhere; (?s) lets the dot cross
        // newlines, so text of only spaces and newlines fails while a letter after a newline
        // passes.
        return feedbackText.isNotEmpty() && feedbackText.matches(Regex("(?s).*\\S.*"))
    }

    fun isTypeValid(actionId: Int): Boolean {
        // Valid only for ids of COMPLIMENT, SUGGESTION or PROBLEM; -1 maps to NONE and other ids
        // to null, and both are rejected.
        return (findTypeByActionId(actionId) ?: FeedbackTypeOption.NONE) != FeedbackTypeOption.NONE
    }

    fun observeNetworkConnectionState() {
        // The listener is kept in a field so the same instance can be removed later.
        networkListener = { available -> state.value = state.value.copy(netAvailable = available) }
        netManager.addOnNetworkConnectivityChangeListener(networkListener!!)
    }

    fun removeNetworkConnectionStateObserver() {
        networkListener?.let { netManager.removeOnNetworkConnectivityChangeListener(it) }
    }

    fun selectSmile(smile: SmileOption) {
        state.value = state.value.copy(smile = smile)
    }

    fun sendFeedbackData() {
        sendFeedbackUseCase.execute(object : DisposableSingleObserver<Response<Unit>>() {
            override fun onSuccess(response: Response<Unit>) {
                // Only a successful HTTP status counts as success. Failures before a
                // response reach onError.
                mutableSendFeedbackResponse.tryEmit(response.isSuccessful)
            }

            override fun onError(throwable: Throwable) {
                mutableSendFeedbackResponse.tryEmit(false)
            }
        }, SendFeedbackDataUseCase.Params(buildFeedback()))
    }

    private fun buildFeedback(): Feedback {
        val value = feedbackState.value
        val smile = value.smile?.sendRating ?: "unknown"
        val type = value.type.sendType
        val text = value.feedbackText
        val mail = value.email
        // Milliseconds divided by 1000 give whole seconds, for example 5999 ms becomes 5.
        val timestamp = System.currentTimeMillis() / 1000
        val appSessionId = sharedPreferences.appSessionId ?: ""
        val deviceInfo = "Android ${Build.VERSION.RELEASE}, ${Build.MODEL}, ${Build.DEVICE}"

        return Feedback(smile, type, text, mail, timestamp, "1.5.0", appSessionId, deviceInfo)
    }

    fun validateForm(actionId: Int, feedbackText: String, email: String) {
        val isValidType = isTypeValid(actionId)
        val isValidFeedback = isFeedbackValid(feedbackText)
        val isEmailValid = isEmailValid(email)
        val type = findTypeByActionId(actionId)

        // Unknown ids fall back to NONE here, unlike evaluateType, and selectedActionId is left
        // unchanged.
        state.value = state.value.copy(
            type = type ?: FeedbackTypeOption.NONE,
            feedbackText = feedbackText,
            email = email,
            validType = isValidType,
            validFeedback = isValidFeedback,
            validEmail = isEmailValid
        )
    }

    /**
     * Null until observeNetworkConnectionState runs, and removal does nothing while it is null.
     */
    private var networkListener: ((Boolean) -> Unit)? = null
}
