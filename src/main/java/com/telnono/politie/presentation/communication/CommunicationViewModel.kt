/*
 * Holds the user's communication impediment as LiveData for the UI, seeded from preferences at
 * construction. Saving an impediment writes it to preferences and, when onboarding was done and a
 * chat is active, pushes client info through the web service. The view-only setter changes the
 * LiveData without persisting anything.
 */
package com.telnono.politie.presentation.communication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telnono.politie.domain.chat.SendChatMessageUseCase
import com.telnono.politie.remote.WebServiceInteractor
import com.telnono.politie.ui.onboarding.model.ImpedimentOption
import com.telnono.politie.utils.PoliceSharedPreferences
import javax.inject.Inject

class CommunicationViewModel @Inject constructor(
    private val sharedPreferences: PoliceSharedPreferences,
    private val sendChatMessageUseCase: SendChatMessageUseCase,
    private val webServiceInteractor: WebServiceInteractor
) : ViewModel() {

    private val mutableCommunicationImpediment = MutableLiveData<String>()

    /**
     * A stored specific impediment wins; otherwise the boolean preference picks
     * HEARING_AND_SPEAKING when true and NONE when false, kept as its string form.
     */
    init {
        mutableCommunicationImpediment.value = getSpecificCommunicationImpediment()
            ?: (if (sharedPreferences.personalInformationImpediment)
                ImpedimentOption.HEARING_AND_SPEAKING
            else
                ImpedimentOption.NONE).toString()
    }

    /**
     * Read once at construction, so sendClientInfo does not see a later change to this preference.
     */
    private val onBoardingDone = sharedPreferences.isOnBoardingDone()

    private fun sendClientInfo() {
        if (onBoardingDone
                && sharedPreferences.getIsChatActive()) {
            webServiceInteractor.sendClientMessage(sharedPreferences)
        }
    }

    val communicationImpediment: LiveData<String>
        get() = mutableCommunicationImpediment

    fun getSpecificCommunicationImpediment(): String? = sharedPreferences.personalInfoImpedimentSpecific

    fun setCommunicationImpediment(impediment: String) {
        sharedPreferences.setPersonalInfoImpedimentSpecific(impediment)
        sendClientInfo()
    }

    fun setCommunicationImpedimentView(impediment: String) {
        mutableCommunicationImpediment.value = impediment
    }


}
