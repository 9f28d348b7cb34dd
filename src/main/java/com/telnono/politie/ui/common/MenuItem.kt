/*
 * Describes one row for MenuItemAdapter. Because it is Parcelable, a list of items can travel in
 * an Intent extra, which is how SelectOptionActivity reads them.
 */
package com.telnono.politie.ui.common

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes

interface MenuItem : Parcelable {
    @get:StringRes
    val titleResId: Int

    val subtitle: String?

    @get:DrawableRes
    var iconResId: Int?

    @get:IdRes
    val actionId: Int

    var showCallToAction: Boolean

    var callToActionAccessibility: String
}
