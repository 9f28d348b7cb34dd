/*
 * Provides SetNameViewModelFactory for the set-name screen. Dagger injects the preferences, chat
 * use case and web-service interactor, and the factory forwards them to every SetNameViewModel it
 * builds.
 */
package com.telnono.politie.ui.injection.module

import com.telnono.politie.domain.chat.SendChatMessageUseCase
import com.telnono.politie.remote.WebServiceInteractor
import com.telnono.politie.ui.injection.factory.SetNameViewModelFactory
import com.telnono.politie.utils.PoliceSharedPreferences
import dagger.Module
import dagger.Provides

/**
 * A [Module] class that provides the [SetNameViewModelFactory].
 */
@Module
class SetNameFragmentModule {

    /**
     * Without a scope annotation, each request for the factory runs this method again.
     */
    @Provides
    internal fun provideSetNameViewModelFactory(
        policeSharedPreferences: PoliceSharedPreferences,
        sendChatMessageUseCase: SendChatMessageUseCase,
        webServiceInteractor: WebServiceInteractor
    ): SetNameViewModelFactory {
        // Passes the dependencies in the order SetNameViewModel's constructor takes them through
        // the factory.
        return SetNameViewModelFactory(
            policeSharedPreferences,
            sendChatMessageUseCase,
            webServiceInteractor
        )
    }
}
