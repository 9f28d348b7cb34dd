/*
 * Chooses the screen after the splash: when the stored onboarding-done flag is set the view opens
 * the call screen, otherwise the onboarding screen.
 */
package com.telnono.politie.ui.splash.presenter

import com.telnono.politie.ui.splash.view.SplashView
import com.telnono.politie.utils.PoliceSharedPreferences

import javax.inject.Inject

class SplashPresenter @Inject constructor(
    private val view: SplashView,
    private val sharedPref: PoliceSharedPreferences
) {

    fun goToNextActivity() {
        if (sharedPref.isOnBoardingDone()) {
            view.goToCallActivity()
        } else {
            view.goToOnboardingActivity()
        }
    }
}
