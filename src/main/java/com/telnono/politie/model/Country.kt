/*
 * A Parcelable country entry holding codes and a display name, plus a selection flag that defaults
 * to false.
 */
package com.telnono.politie.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Country(
    val nameCode: String,
    val phoneCode: String,
    val name: String,
    val selected: Boolean = false
) : Parcelable
