package com.telnono.politie.ui.injection.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telnono.politie.domain.chat.SendChatMessageUseCase
import com.telnono.politie.presentation.communication.CommunicationViewModel
import com.telnono.politie.remote.WebServiceInteractor
import com.telnono.politie.utils.PoliceSharedPreferences

/**
 * A simple class for [CommunicationViewModel]
 *
 * @property policeSharedPreferences An instance to access local data.
 * @constructor A simple constructor to create a CommunicationViewModelFactory that
 * receives an argument for accessing local data.
 */
class CommunicationViewModelFactory(
    private val policeSharedPreferences: PoliceSharedPreferences,
    private val sendChatMessageUseCase: SendChatMessageUseCase,
    private val webServiceInteractor: WebServiceInteractor
) : ViewModelProvider.Factory {

    /**
     * The cast cannot be checked at runtime because T is erased; the isAssignableFrom test below
     * is what makes it hold.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for CommunicationViewModel or any of its supertypes, including ViewModel; a
        // request for a subclass of it fails and throws below.
        if (modelClass.isAssignableFrom(CommunicationViewModel::class.java))
            return CommunicationViewModel(
                policeSharedPreferences,
                sendChatMessageUseCase,
                webServiceInteractor
            ) as T
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
