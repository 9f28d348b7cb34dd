package com.telnono.politie.ui.injection.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telnono.politie.domain.chat.SendChatMessageUseCase
import com.telnono.politie.presentation.name.SetNameViewModel
import com.telnono.politie.remote.WebServiceInteractor
import com.telnono.politie.utils.PoliceSharedPreferences

/**
 * A simple class for [SetNameViewModel]
 *
 * @property policeSharedPreferences An instance to access local data.
 * @constructor A simple constructor to create a SetNameViewModelFactory that
 * receives an argument for accessing local data.
 */
class SetNameViewModelFactory(
    private val policeSharedPreferences: PoliceSharedPreferences,
    private val sendChatMessageUseCase: SendChatMessageUseCase,
    private val webServiceInteractor: WebServiceInteractor
) : ViewModelProvider.Factory {

    /**
     * The assignability test below makes the returned cast hold for every accepted T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches SetNameViewModel or one of its supertypes, so ViewModel::class.java also
        // succeeds here.
        if (modelClass.isAssignableFrom(SetNameViewModel::class.java))
            return SetNameViewModel(
                policeSharedPreferences,
                sendChatMessageUseCase,
                webServiceInteractor
            ) as T
        // Any unrelated class, or a subclass of SetNameViewModel, reaches this exception instead
        // of being built.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
