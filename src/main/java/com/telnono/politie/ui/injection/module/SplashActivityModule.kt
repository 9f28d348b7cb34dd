/*
 * Supplies the splash screen's view and presenter to Dagger: the activity instance is bound as its
 * SplashView, and the presenter is built from that view plus the shared preferences wrapper.
 */
package com.telnono.politie.ui.injection.module

import com.telnono.politie.ui.splash.presenter.SplashPresenter
import com.telnono.politie.ui.splash.view.SplashActivity
import com.telnono.politie.ui.splash.view.SplashView
import com.telnono.politie.utils.PoliceSharedPreferences
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class SplashActivityModule {
    /**
     * The SplashActivity instance must already be in the graph for this binding to resolve.
     */
    @Binds
    abstract fun provideSplashView(splashActivity: SplashActivity): SplashView

    @Module
    companion object {
        @JvmStatic
        @Provides
        internal fun provideSplashPresenter(splashView: SplashView, sharedPreferences: PoliceSharedPreferences): SplashPresenter {
            return SplashPresenter(splashView, sharedPreferences)
        }
    }
}
