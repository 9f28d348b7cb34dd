/*
 * Owns the phone number screen state as LiveData, built from shared preferences at creation. After
 * onboarding, the stored country and number are loaded. Before onboarding, they come from the
 * SavedStateHandle that saveState writes, so an unfinished entry survives process recreation.
 * Setters copy the state only on change, and setCountry also stores the country in preferences.
 */
package com.telnono.politie.presentation.phonenumber

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.telnono.politie.model.Country
import com.telnono.politie.ui.common.AssistedSavedStateViewModelFactory
import com.telnono.politie.utils.PoliceSharedPreferences
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject

class SetPhoneNumberViewModel @AssistedInject constructor(
    private val sharedPreferences: PoliceSharedPreferences,
    @Assisted private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val state = MutableLiveData<SetPhoneNumberViewState>()

    init {
        val country = sharedPreferences.getCountry()
        val phoneNumber = sharedPreferences.phoneNumber
        // The state starts with the Netherlands country, and the stored or saved country, if there
        // is one, replaces it through setCountry below.
        state.value = SetPhoneNumberViewState(
            country = Country("nl", "31", "Nederland"),
            isChatActive = sharedPreferences.getIsChatActive(),
            isOnBoardingDone = sharedPreferences.isOnBoardingDone(),
            currentVerifiedPhoneNumber = phoneNumber?.let { "+${country?.phoneCode}${it}" },
            lastCodeGenerationTime = sharedPreferences.verificationCodeLastTimeGenerated)

        // Picks the source of the initial number; a null result leaves the number as constructed.
        when (true) {
            sharedPreferences.isOnBoardingDone() -> {
                country?.let(::setCountry)
                sharedPreferences.phoneNumber
            }
            else -> {
                savedStateHandle.get<Country>(SAVED_COUNTRY_KEY)?.let(::setCountry)
                savedStateHandle.get<String>(SAVED_PHONE_NUMBER_KEY)
            }
        }?.let(::setPhoneNumber)
    }

    val stateLiveData: LiveData<SetPhoneNumberViewState> get() = state

    /**
     * Reads the flag captured at creation, so later changes in preferences are not reflected.
     */
    fun isChatActive() = state.value!!.isChatActive

    /**
     * Stores the country and number for the branch of init that runs when onboarding is not done.
     */
    fun saveState() {
        state.value!!.apply {
            savedStateHandle.set(SAVED_COUNTRY_KEY, country)
            savedStateHandle.set(SAVED_PHONE_NUMBER_KEY, phoneNumber)
        }
    }

    fun setCountry(country: Country) {
        if (country != state.value!!.country) {
            sharedPreferences.setCountry(country)
            state.value = state.value!!.copy(country = country)
        }
    }

    /**
     * Skips the copy when the number is unchanged, so observers get no redundant update.
     */
    fun setCurrentVerifiedPhoneNumber(phoneNumber: String) {
        if (phoneNumber != state.value!!.currentVerifiedPhoneNumber) {
            state.value = state.value!!.copy(currentVerifiedPhoneNumber = phoneNumber)
        }
    }

    fun setPhoneNumber(phoneNumber: String) {
        if (phoneNumber != state.value!!.phoneNumber) {
            // isNewPhoneNumber is true whenever the number differs from the stored one, so a
            // stored "612345678" and a typed "61234567" give true.
            state.value = state.value!!.copy(
                phoneNumber = phoneNumber,
                isNewPhoneNumber = isPhoneNumberChanged(phoneNumber))
        }
    }

    private fun isPhoneNumberChanged(phoneNumber: String): Boolean {
        val preferencesPhoneNumber = sharedPreferences.phoneNumber
        return preferencesPhoneNumber != phoneNumber
    }

    companion object {

        private const val SAVED_PHONE_NUMBER_KEY = "SAVED_PHONE_NUMBER_KEY"

        private const val SAVED_COUNTRY_KEY = "SAVED_COUNTRY_KEY"
    }

    @AssistedInject.Factory
    interface SavedStateViewModelFactory : AssistedSavedStateViewModelFactory<SetPhoneNumberViewModel>
}
