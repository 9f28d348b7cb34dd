/*
 * Holds a device location reading and its permission state; Gson maps each field to the JSON key
 * named in its annotation.
 */
package com.telnono.politie.model

import com.google.gson.annotations.SerializedName

data class LocationData(
    @SerializedName("locatieTijd")
    private val locationTime: Long?,
    @SerializedName("breedtegraad")
    val latitude: Double?,
    @SerializedName("lengtegraad")
    val longitude: Double?,
    @SerializedName("nauwkeurigheid")
    private val accuracy: Int?,
    @SerializedName("gebruikerToestemming")
    val hasPermission: Boolean,
    @SerializedName("locatieDienstenIngeschakeld")
    val locationServicesEnabled: Boolean
)
