/*
 * Supplies SetLanguageViewModelFactory for the language-selection screen. The preferences, chat
 * use case and web-service interactor come from the graph and are handed on to each
 * SetLanguageViewModel the factory creates.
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
class LangSelectionModule {

    /**
     * Dagger calls this for each injection of the factory, because no scope is declared.
     */
    @Provides
    internal fun provideSetLanguageViewModelFactory(
        sharedPreferences: PoliceSharedPreferences,
        sendChatMessageUseCase: SendChatMessageUseCase,
        webServiceInteractor: WebServiceInteractor
    ): SetLanguageViewModelFactory {
        // The argument order follows the factory constructor, which passes the same three values
        // on.
        return SetLanguageViewModelFactory(
            sharedPreferences,
            sendChatMessageUseCase,
            webServiceInteractor
        )
    }
}
