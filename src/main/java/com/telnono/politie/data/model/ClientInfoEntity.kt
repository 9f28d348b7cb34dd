/*
 * Gathers the caller's stored preferences into a client-info record and serializes it to a JSON
 * string with Gson. fromPreferences reads the country, phone number, emergency service,
 * translation setting and personal details. It derives both the impediment flag and its
 * specification from the stored impediment option name.
 */
package com.telnono.politie.data.model

import com.google.gson.Gson
import com.telnono.politie.ui.onboarding.model.ImpedimentOption
import com.telnono.politie.utils.DEFAULT_COUNTRY
import com.telnono.politie.utils.PoliceSharedPreferences

data class ClientInfoEntity(
    val cli: String,
    val discipline: String,
    val googleTranslation: Boolean,
    val communicativeImpediment: Boolean,
    val communicativeSpecification: String,
    val firstName: String,
    val lastName: String,
    val language: String,
    val silentCall: Boolean
) {
    companion object {
        fun fromPreferences(sharedPreferences: PoliceSharedPreferences): String {
            val country = sharedPreferences.getCountry() ?: DEFAULT_COUNTRY
            val phoneNumber = sharedPreferences.phoneNumber.toString()
            val emergencyService = sharedPreferences.emergencyService?.service?.toString() ?: ""
            val isGoogleTranslationActive = sharedPreferences.googleTranslation.isActive

            // A recognised option name decides the flag: NONE gives false, and each of the three
            // impairment options gives true; a null or unrecognised name falls back to the
            // separately stored boolean.
            val communicativeImpediment = when (sharedPreferences.personalInfoImpedimentSpecific) {
                ImpedimentOption.NONE.toString() -> false
                ImpedimentOption.HEARING.toString() -> true
                ImpedimentOption.SPEAKING.toString() -> true
                ImpedimentOption.HEARING_AND_SPEAKING.toString() -> true
                else -> sharedPreferences.personalInformationImpediment
            }

            val communicativeSpecification = sharedPreferences.personalInfoImpedimentSpecific?.let {
                // valueOf throws IllegalArgumentException when the stored name matches no
                // ImpedimentOption constant name; only a null name yields an empty specification.
                ImpedimentOption.valueOf(it).sendSpecification
            } ?: ""

            val firstName = sharedPreferences.personalInformationFirstName
            val lastName = sharedPreferences.personalInformationLastName
            val language = sharedPreferences.selectedChatLanguage
            val silentCall = sharedPreferences.silentCall

            // cli joins "+", the country phone code and the number, so code 31 with number
            // 612345678 gives +31612345678.
            return Gson().toJson(
                ClientInfoEntity(
                    cli = "+${country.phoneCode}$phoneNumber",
                    discipline = emergencyService,
                    googleTranslation = isGoogleTranslationActive,
                    communicativeImpediment = communicativeImpediment,
                    communicativeSpecification = communicativeSpecification,
                    firstName = firstName,
                    lastName = lastName,
                    language = language,
                    silentCall = silentCall,
                )
            )
        }
    }
}
