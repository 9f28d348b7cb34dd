/*
 * Defines the selectable feedback categories as parcelable menu items, each pairing a title
 * resource and action id with the names used for analytics and in the send request.
 */
package com.telnono.politie.ui.feedback.model

import android.os.Parcelable
import com.telnono.politie.R
import com.telnono.politie.ui.common.MenuItem
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class FeedbackTypeOption(
    override val titleResId: Int,
    override val actionId: Int,
    override val subtitle: String? = null,
    override var iconResId: Int? = null,
    override var showCallToAction: Boolean = false,
    override var callToActionAccessibility: String = "",
    var analyticsName: String = "",
    var sendType: String = ""
) : MenuItem, Parcelable {
    /**
     * NONE has title resource 0 and action id -1, matching FeedbackState's default
     * selectedActionId, and its analytics and send names stay empty.
     */
    NONE(0, -1),
    COMPLIMENT(R.string.settings_feedback_type_1, 0, analyticsName ="compliment", sendType = "compliment"),
    SUGGESTION(R.string.settings_feedback_type_2, 1, analyticsName = "suggestie", sendType = "suggestion"),
    PROBLEM(R.string.settings_feedback_type_3, 2, analyticsName = "bug", sendType = "problem");
}
