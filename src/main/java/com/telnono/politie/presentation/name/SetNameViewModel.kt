/*
 * Holds the name being edited as LiveData, seeded from the stored names in preferences. The
 * setters replace the state with a copy only when the text changes. saveState writes the names
 * back to preferences and, if either name differed, may push the client info to the web service.
 * That push also needs updateClientInfo(true) to have been called and the chat to be active.
 */
package com.telnono.politie.presentation.name

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telnono.politie.domain.chat.SendChatMessageUseCase
import com.telnono.politie.remote.WebServiceInteractor
import com.telnono.politie.utils.PoliceSharedPreferences
import javax.inject.Inject

class SetNameViewModel @Inject constructor(
        private val sharedPreferences: PoliceSharedPreferences,
        private val sendChatMessageUseCase: SendChatMessageUseCase,
        private val webServiceInteractor: WebServiceInteractor) : ViewModel() {

    private val state = MutableLiveData<SetNameViewState>()
    private val clientInfoUpdated = MutableLiveData(false)

    /**
     * Runs once at creation, so state.value is never null afterwards and the !! reads below rely
     * on it.
     */
    init {
        val firstName = sharedPreferences.personalInformationFirstName
        val lastName = sharedPreferences.personalInformationLastName
        state.value = SetNameViewState(firstName, lastName)
    }

    val stateLiveData: LiveData<SetNameViewState> get() = state

    fun saveState() {
        val lastStateName = state.value!!
        val personalInformationFirstName = sharedPreferences.personalInformationFirstName
        val personalInformationLastName = sharedPreferences.personalInformationLastName

        // Nothing is written or sent when both stored names already match, so saving twice in a
        // row sends at most once.
        if (personalInformationFirstName !=
                lastStateName.firstName || personalInformationLastName != lastStateName.lastName) {

            sharedPreferences.personalInformationFirstName = lastStateName.firstName
            sharedPreferences.personalInformationLastName = lastStateName.lastName
            sendClientInfo()
        }
    }

    fun setFirstName(text: String) = with(state) {
        if (text != value!!.firstName) {
            value = state.value!!.copy(firstName = text)
        }
    }

    fun setLastName(text: String) = with(state) {
        if (text != value!!.lastName) {
            value = state.value!!.copy(lastName = text)
        }
    }

    fun updateClientInfo(update: Boolean) {
        clientInfoUpdated.value = update
    }

    private fun sendClientInfo() {
        // Only a true flag counts; the initial false, or any later false, blocks sending.
        if (clientInfoUpdated.value == true && sharedPreferences.getIsChatActive()) {
            webServiceInteractor.sendClientMessage(sharedPreferences)
        }
    }
}
