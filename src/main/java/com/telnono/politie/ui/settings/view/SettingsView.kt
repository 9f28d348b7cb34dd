/*
 * View contract for a settings screen that receives a phone number as a String.
 */
package com.telnono.politie.ui.settings.view

interface SettingsView {
    fun setPhoneNumberField(phoneNumber: String)
}
