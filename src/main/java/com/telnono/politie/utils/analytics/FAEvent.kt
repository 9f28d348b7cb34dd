/*
 * Names the analytics events as enum constants and sends them through FAUtil, using each
 * constant's name as the event name. Two file-level values hold shared state: one switch counter
 * common to every constant, and start times keyed by event name. A timer is begun with startTimer
 * and later read by sendWithAantalSeconden. The counter is reset by startCounter, raised by
 * increaseCounter, then sent and reset by sendWithCount.
 */
package com.telnono.politie.utils.analytics

// MARK : ENUM EVENTS
internal var switchCounter: Int = 0
/**
 * Keys are constant names; calling startTimer again for the same event overwrites the earlier
 * time.
 */
internal val startTimes = HashMap<String, Long>()

enum class FAEvent {
    onboarding_opslaan,
    spoed_call,
    toestemming_bellen,
    onboarding_start,
    onboarding_gestart,
    onboarding_verifieren,
    wijzigen_verifieren,
    onboarding_voorkeurstaal,
    onboarding_beperking,
    stuur_code_opnieuw,
    code_onjuist,
    push_bericht_click,
    chatten_actief,
    chatten_geen_verbinding_meldkamer,
    chatten_geen_internet_verbinding,
    chatten_geen_vertaling,
    instellingen_knop,
    wijzigen_naam,
    wijzigen_telefoonnummer_gestart,
    wijzigen_telefoonnummer_opslaan,
    wijzigen_beperking,
    wijziging_keuze,

    //Wijzigen taal tap in instellingen
    wijzigen_taal,
    wijzigen_google_translate,
    onboarding_voorkeur_vertaling, // ---> Selected language
    wijzigen_voorkeur_vertaling,

    // Wijzigen toestemming
    wijziging_toestemming,
    wijzigen_toestemming_locatiegegevens,
    toestemming_locatiegegevens, // ---> Change locatievoorziening
    wijzigen_toestemming_bellen,

    //Onboarding > Instellen
    onboarding_wijzigen_telefoonnummer,

    //Instellingen Wijzigen telefoonnummer tap
    instellingen_wijzigen_telefoonnummer,

    onboarding_landcode,
    wijzigen_landcode,

    onboarding_gebruik_naam,

    //Press spoed button
    spoed_knop,

    //Belknop bellen scherm
    bellen_belknop,

    bellen_discipline_politie,
    bellen_discipline_brandweer,
    bellen_discipline_ambulance,

    //Toestemming geven voor notificaties.
    toestemming_notificaties,
    wijzigen_toestemming_notificaties,

    chat_gestart_notificatie,
    chat_doorverbonden,
    chat_beëindigd,
    chatten_terugbelverzoek_verzonden,
    bellen_geen_internet_verbinding,
    chatten_niet_mogelijk_error_gvs,
    chatten_niet_mogelijk_error_gms,
    //Spoedscherm
    switch_scherm_spoed,
    //Spoed pagina informatie
    bellen_info_icoon,

    wijzigen_feedback_errors,
    wijzigen_feedback_rating,
    wijzigen_feedback_type,
    wijzigen_feedback_input,
    wijzigen_feedback_email,
    wijzigen_feedback_store,
    chatten_banner_vertaling_nietgeactiveerd,
    chatten_banner_vertalingen_toggle_aan,
    Unknown;

    fun increaseCounter() {
        // The counter is shared, so increasing it from any constant adds to the same count that
        // sendWithCount reports.
        switchCounter++
    }

    fun send(faUtil: FAUtil) {
        faUtil.logCustomEvent(this.name)
    }

    fun send(faUtil: FAUtil, keyValueParameters: HashMap<FAEventProperties, Any>) {
        // Converts the property keys to their names; values pass through unchanged for FAUtil to
        // sort by type.
        faUtil.logCustomEvent(HashMap(keyValueParameters.map { it.key.name to it.value }.toMap()), this.name)
    }

    fun sendWithAantalSeconden(faUtil: FAUtil) {
        // The start time is left in the map, so repeated sends measure from the same start.
        val startTime = startTimes[this.name]
        // Whole seconds, truncated: a start 2,900 ms ago gives 2; with no recorded start, -1 is
        // sent instead.
        val timeElapsedInSeconds = if (startTime != null) ((System.currentTimeMillis() - startTime) / 1000) else null
        this.send(faUtil, hashMapOf(FAEventProperties.aantal_seconden to (timeElapsedInSeconds ?: -1L)))
    }

    fun sendWithCount(faUtil: FAUtil) {
        this.send(faUtil, hashMapOf(FAEventProperties.aantal_switches to switchCounter))
        // Reset after sending so the next count starts from zero.
        switchCounter = 0
    }

    fun startCounter() {
        switchCounter = 0
    }

    fun startTimer() {
        startTimes[this.name] = System.currentTimeMillis()
    }

    companion object {
        fun toFAEvent(myEnumString: String): FAEvent {
            return try {
                // valueOf needs the exact constant name, letter case included; any other string
                // yields Unknown instead of throwing.
                valueOf(myEnumString)
            } catch (e: IllegalArgumentException) {
                Unknown
            }
        }
    }
}
