package com.telnono.politie.utils.analytics

/**
 * Constant names are sent as parameter keys, so renaming one changes the reported key.
 */
enum class FAEventProperties {
    toestemming_gegeven, // Popup - Toestemming bellen en locatiegegevens
    locatievoorziening_ingeschakeld,
    locatie_aanwezig,
    voldoende_batterij,
    discipline, // Popup - Spoedbelscherm
    aantal_seconden,
    aantal_switches,
    taal,
    beperking, // Scherm - Beperking of informatie voor hulpverlener
    wijziging_toestemming, // Popup - Wijzigen toestemming locatie
    translate,
    verifieren, // Choice [TextBox - Switch - TextBox] for sending new verification code
    landcode, // Telefoonnummer Add landcode (nederlands - pushbutton engels)
    naam,
    gebruik_vertaling, // Scherm - Alleen gebruiken voor vertaling
    toestemming_locatiegegevens,
    feedback_errors,
    feedback_rating,
    feedback_type,
    feedback_input,
    feedback_email,
    feedback_store,
    stille_modus;

    /**
     * FAUtil sends Boolean parameter values as these names instead of as booleans.
     */
    enum class Status {
        ja, nee
    }

    enum class Language {
        nederlands, engels
    }
}
