/*
 * Offers a two-entry parcelable yes or no menu option whose constants carry a title resource, an
 * action id and an active flag; from maps an action id back to its constant.
 */
package com.telnono.politie.utils

import android.os.Parcelable

import com.telnono.politie.R
import com.telnono.politie.ui.common.MenuItem

import kotlinx.android.parcel.Parcelize

@Parcelize
enum class TranslationsOption(
    override val titleResId: Int,
    override val actionId: Int,
    override val subtitle: String? = null,
    override var iconResId: Int? = null,
    override var showCallToAction: Boolean = false,
    override var callToActionAccessibility: String = "",
    val isActive: Boolean
) : MenuItem, Parcelable {

    YES(R.string.general_yes, 0, isActive = true),
    NO(R.string.general_no, 1, isActive = false);

    companion object {
        fun from(id: Int): TranslationsOption {
            // Any id other than 0 or 1 falls back to YES, so from(5) returns YES.
            return values().find { it.actionId == id } ?: YES
        }
    }

}
