/*
 * Holds one emergency report for Gson, whose @SerializedName annotations map the Kotlin properties
 * to Dutch JSON keys. Properties without an annotation keep their Kotlin names as keys. Only the
 * location, the session id and the three extra timestamps are nullable.
 */
package com.telnono.politie.model

import com.google.gson.annotations.SerializedName

/**
 * The chosen service is kept as a raw String rather than as an EmergencyService. Converting it
 * with EmergencyService.toService gives UNKNOWN for any code that does not match one of the enum's
 * codes exactly.
 */
data class Emergency (
    @SerializedName("berichtVersie") val version: Int,
    @SerializedName("berichtTijd") val timeStamp: Long,
    @SerializedName("telefoonNummer") val phoneNumber: String,
    @SerializedName("gekozenDiscipline") val chosenEmergencyService: String,
    @SerializedName("locatie") val locationData: LocationData?,
    @SerializedName("voornaam") val firstName: String,
    @SerializedName("achternaam") val lastName: String,
    @SerializedName("voorkeurstaal") val preferredLanguage: String,
    @SerializedName("communicatieveBeperking") val impediment: Boolean,
    val communicativeSpecification: String,
    @SerializedName("pushToken") val registrationId: String,
    @SerializedName("platform") val platform: String,
    @SerializedName("appSessieId") val appSessionId: String?,
    @SerializedName("googleTranslation") val googleTranslation: Boolean,
    val callBtnTimestamp: Long?,
    val payloadTimestamp: Long?,
    val firebaseTokenTimestamp: Long?,
    val silentCall: Boolean
)
