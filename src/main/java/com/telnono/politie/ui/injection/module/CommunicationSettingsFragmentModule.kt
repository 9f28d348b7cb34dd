/*
 * Binds CommunicationViewModelFactory for the settings screen. Dagger injects the preferences, the
 * chat-message use case and the web-service interactor here, and the factory later passes them to
 * every CommunicationViewModel it creates.
 */
package com.telnono.politie.ui.injection.module

import com.telnono.politie.domain.chat.SendChatMessageUseCase
import com.telnono.politie.remote.WebServiceInteractor
import com.telnono.politie.ui.injection.factory.CommunicationViewModelFactory
import com.telnono.politie.utils.PoliceSharedPreferences
import dagger.Module
import dagger.Provides

/**
 * A [Module] class that provides the [CommunicationViewModelFactory].
 */
@Module
class CommunicationSettingsFragmentModule {

    /**
     * No scope is declared, so each injection point receives its own factory instance.
     */
    @Provides
    internal fun provideCommunicationViewModelFactory(
        policeSharedPreferences: PoliceSharedPreferences,
        sendChatMessageUseCase: SendChatMessageUseCase,
        webServiceInteractor: WebServiceInteractor
    ): CommunicationViewModelFactory {
        // The order must match the factory constructor, which forwards the same order to
        // CommunicationViewModel.
        return CommunicationViewModelFactory(
            policeSharedPreferences,
            sendChatMessageUseCase,
            webServiceInteractor
        )
    }
}
