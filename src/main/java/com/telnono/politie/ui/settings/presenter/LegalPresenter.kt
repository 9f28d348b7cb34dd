/*
 * Maps a LegalType to exactly one LegalView present call and keeps no state beyond the view it is
 * given.
 */
package com.telnono.politie.ui.settings.presenter

import com.telnono.politie.model.LegalType
import com.telnono.politie.ui.settings.view.LegalView
import javax.inject.Inject

class LegalPresenter @Inject constructor(private val view: LegalView) {
    fun determineLegalText(type: LegalType) {
        // Any other value reaches the empty else branch and the view is not called.
        when (type) {
            LegalType.TERMS_AND_CONDITIONS -> view.presentTermsAndConditions()
            LegalType.PRIVACY_STATEMENT -> view.presentPrivacyStatement()
            LegalType.LICENSES -> view.presentLicenes()
            else -> {}
        }
    }
}
