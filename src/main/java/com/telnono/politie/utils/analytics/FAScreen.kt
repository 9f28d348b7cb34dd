/*
 * Names the analytics screens as enum constants; send logs a screen view through FAUtil with the
 * constant's name as the screen name, and toFAEvent maps a string back to a constant.
 */
package com.telnono.politie.utils.analytics

import android.app.Activity

// MARK : ENUM SCREEN
enum class FAScreen {
    onboarding_terms,
    onboarding_telefoonnummer,
    instellingen_terms,
    instellingen_privacy,
    instellingen_licenties,
    onboarding_start,
    onboarding_verifieren,
    onboarding_naam,
    onboarding_chat_taal,
    onboarding_beperking_informatie,
    onboarding_toestemming,
    bellen,
    chatten,
    instellingen, // Scherm for Instellen = tabbar
    instellingen_gegevens,
    instellingen_beperking_informatie,
    instellingen_naam,
    instellingen_telefoonnummer,
    onboarding_verificatie,
    instellingen_verificatie,
    instellingen_chat_taal, // Selected language for chatten
    instellingen_toestemmingen,
    onboarding_instructies_stap_1,
    onboarding_instructies_stap_2,
    onboarding_instructies_stap_3,
    onboarding_instructies_stap_4,
    onboarding_instructies_stap_5,
    onboarding_instructies_stap_6,
    bellen_instructies_stap_1,
    bellen_instructies_stap_2,
    bellen_instructies_stap_3,
    bellen_instructies_stap_4,
    bellen_instructies_stap_5,
    bellen_instructies_stap_6,
    instellingen_instructies_stap_1,
    instellingen_instructies_stap_2,
    instellingen_instructies_stap_3,
    instellingen_instructies_stap_4,
    instellingen_instructies_stap_5,
    instellingen_instructies_stap_6,
    bellen_instructiescherm,
    instellingen_feedback,
    /**
     * Unknown is the fallback that toFAEvent returns for any string not matching a constant.
     */
    Unknown;

    fun send(faUtil: FAUtil, activity: Activity) {
        // The activity is passed on, but logCustomScreen builds its parameters from the screen
        // name alone.
        faUtil.logCustomScreen(activity, this.name)
    }

    companion object {
        /**
         * Despite its name this returns an FAScreen; an unmatched string, including one differing
         * only in letter case, gives Unknown.
         */
        fun toFAEvent(myEnumString: String): FAScreen {
            return try {
                valueOf(myEnumString)
            } catch (e: IllegalArgumentException) {
                Unknown
            }
        }
    }
}
