/*
 * Navigation callbacks the splash presenter uses to open the next screen.
 */
package com.telnono.politie.ui.splash.view

interface SplashView {
    fun goToCallActivity()
    fun goToOnboardingActivity()
}
