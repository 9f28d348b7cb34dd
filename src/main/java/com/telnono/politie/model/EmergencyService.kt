/*
 * Pairs each emergency service with a short code string that toService maps back to its enum
 * constant.
 */
package com.telnono.politie.model

enum class EmergencyService(val service: String) {
    UNKNOWN("onbekend"),
    GENERAL_EMERGENCY("geen"),
    POLICE("P"),
    AMBULANCE("A"),
    FIRE_DEP("B");

    companion object {
        fun toService(myEnumString: String): EmergencyService {
            // Matching is exact and case-sensitive, so "p" gives UNKNOWN rather than POLICE.
            return values().firstOrNull { it.service == myEnumString } ?: UNKNOWN
        }
    }
}
