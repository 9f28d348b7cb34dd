/*
 * Holds the feedback form's input and validation flags as one immutable snapshot that the view
 * model replaces with a copy on each change.
 */
package com.telnono.politie.ui.feedback.viewmodel

import com.telnono.politie.ui.feedback.model.FeedbackTypeOption
import com.telnono.politie.ui.feedback.model.SmileOption

data class FeedbackState(
    val type: FeedbackTypeOption = FeedbackTypeOption.NONE,
    val selectedActionId: Int = -1,
    val smile: SmileOption? = null,
    val feedbackText: String = "",
    val email: String = "",
    val validType: Boolean = false,
    val validFeedback: Boolean = false,
    val validEmail: Boolean = false,
    val alertShowed: Boolean = false,
    val sendDone: Boolean = false,
    val netAvailable: Boolean = true
) {
    /* Never equal, so every new state is emitted by the state flow */
    override fun equals(other: Any?): Boolean = false

    /**
     * The form is valid only when the type, text and email checks all passed during the last
     * validateForm call.
     */
    fun isValidForm(): Boolean = validType && validFeedback && validEmail
}
