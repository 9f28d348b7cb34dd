package com.telnono.politie.ui.injection.module

import com.telnono.politie.ui.settings.LegalActivity
import com.telnono.politie.ui.settings.presenter.LegalPresenter
import com.telnono.politie.ui.settings.view.LegalView
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

/**
 * A [Module] class injects the dependencies of the [LegalActivity]
 */
@Module
abstract class LegalActivityModule {

    @Module
    companion object {
        /**
         * Returns an instance of [LegalPresenter] with the input parameter of type [LegalView]
         */
        @Provides
        @JvmStatic
        internal fun provideLegalPresenter(settingsView: LegalView): LegalPresenter {
            return LegalPresenter(settingsView)
        }
    }

    /**
     * Requests for LegalView receive the LegalActivity being injected.
     */
    @Binds
    abstract fun provideLegalView(splashActivity: LegalActivity): LegalView
}
