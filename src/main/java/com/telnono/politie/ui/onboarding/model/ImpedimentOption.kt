/*
 * Defines the fixed set of communicative disability choices shown as menu items and passed between
 * screens as a Parcelable. Each entry supplies a title string resource and an action id for the
 * menu, plus a tracking label and a value to send; subtitle, icon and call-to-action fields keep
 * their defaults.
 */
package com.telnono.politie.ui.onboarding.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.telnono.politie.R
import com.telnono.politie.ui.common.MenuItem
import kotlinx.android.parcel.Parcelize

/**
 * The var fields sit on singleton enum entries, so a change made anywhere is seen by every user of
 * that entry.
 */
@Parcelize
enum class ImpedimentOption(
        @StringRes override val titleResId: Int,
        override val actionId: Int,
        override val subtitle: String? = null,
        @DrawableRes override var iconResId: Int? = null,
        override var showCallToAction: Boolean = false,
        override var callToActionAccessibility: String = "",
        var analyticsName: String = "",
        var sendSpecification: String = "") : MenuItem, Parcelable {
    /**
     * Action ids run 0 to 3 in declaration order, so NONE is 0 and HEARING_AND_SPEAKING is 3.
     */
    NONE(R.string.communicative_disability_none, 0, analyticsName = "none", sendSpecification = "noDisability"),
    HEARING(R.string.communicative_disability_cannot_hear, 1, analyticsName = "horen", sendSpecification = "cannotHear"),
    SPEAKING(R.string.communicative_disability_cannot_speak, 2, analyticsName = "spreken", sendSpecification = "cannotSpeak"),
    HEARING_AND_SPEAKING(R.string.communicative_disability_not_hearing_and_speaking, 3, analyticsName = "horen en spreken", sendSpecification = "cannotHearAndSpeak");
}
