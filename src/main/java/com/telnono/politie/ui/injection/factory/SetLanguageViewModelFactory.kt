package com.telnono.politie.ui.injection.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telnono.politie.domain.chat.SendChatMessageUseCase
import com.telnono.politie.presentation.language.SetLanguageViewModel
import com.telnono.politie.remote.WebServiceInteractor
import com.telnono.politie.utils.PoliceSharedPreferences

/**
 * A simple class for [SetLanguageViewModel]
 *
 * @property sharedPreferences An instance to access local data.
 * @constructor A simple constructor to create a SetLanguageViewModelFactory that
 * receives an argument for accessing local data.
 */
class SetLanguageViewModelFactory(
    private val sharedPreferences: PoliceSharedPreferences,
    private val sendChatMessageUseCase: SendChatMessageUseCase,
    private val webServiceInteractor: WebServiceInteractor
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts SetLanguageViewModel or any supertype; a subclass of it does not match and ends
        // at the exception.
        if (modelClass.isAssignableFrom(SetLanguageViewModel::class.java))
            // A new instance per call; ViewModelProvider keeps it for the owner's lifetime, so
            // this runs once per owner and key.
            return SetLanguageViewModel(
                sharedPreferences,
                sendChatMessageUseCase,
                webServiceInteractor
            ) as T
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
