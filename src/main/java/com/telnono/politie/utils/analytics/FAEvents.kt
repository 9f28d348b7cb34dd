/*
 * Holds one string constant in an analytics object.
 */
package com.telnono.politie.utils.analytics

object FAEvents {
    const val chatten_instellingen = "instellingen"
}
