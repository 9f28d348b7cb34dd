/*
 * Callbacks a legal screen implements so LegalPresenter can show one legal text.
 */
package com.telnono.politie.ui.settings.view

interface LegalView {
    fun presentTermsAndConditions()
    fun presentPrivacyStatement()
    fun presentLicenes()
}
