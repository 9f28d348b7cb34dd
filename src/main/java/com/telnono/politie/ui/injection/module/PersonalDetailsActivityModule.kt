/*
 * Makes SetLanguageViewModelFactory injectable in the personal-details activity's graph. It wires
 * the same three dependencies as the other language-factory providers, so every screen gets a
 * factory built the same way.
 */
package com.telnono.politie.ui.injection.module

import com.telnono.politie.domain.chat.SendChatMessageUseCase
import com.telnono.politie.remote.WebServiceInteractor
import com.telnono.politie.ui.injection.factory.SetLanguageViewModelFactory
import com.telnono.politie.utils.PoliceSharedPreferences
import dagger.Module
import dagger.Provides

/**
 * A [Module] class that provides the [SetLanguageViewModelFactory].
 */
@Module
class PersonalDetailsActivityModule {

    /**
     * Each parameter must have a binding in the component that installs this module.
     */
    @Provides
    internal fun provideSetLanguageViewModelFactory(
        sharedPreferences: PoliceSharedPreferences,
        sendChatMessageUseCase: SendChatMessageUseCase,
        webServiceInteractor: WebServiceInteractor
    ): SetLanguageViewModelFactory {
        // A new factory is returned each time and holds the injected instances as private fields.
        return SetLanguageViewModelFactory(
            sharedPreferences,
            sendChatMessageUseCase,
            webServiceInteractor
        )
    }
}
