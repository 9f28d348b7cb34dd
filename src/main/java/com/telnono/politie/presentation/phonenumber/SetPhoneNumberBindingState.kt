/*
 * Turns a SetPhoneNumberViewState into bindable fields for the phone number screen: the flag, the
 * country code, the number, the validity hints and the next button's text, visibility and enabled
 * state. refresh is the only entry point. It recomputes everything in a fixed order, because later
 * steps read fields that earlier steps set. Some setters notify only on change, while others
 * notify on every refresh. When the button ends up enabled, an analytics event is sent through
 * faUtil, and which event depends on isOnBoardingDone.
 */
package com.telnono.politie.presentation.phonenumber

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.telnono.politie.BR
import com.telnono.politie.R
import com.telnono.politie.utils.Config
import com.telnono.politie.utils.analytics.FAEvent
import com.telnono.politie.utils.analytics.FAUtil
import com.telnono.politie.utils.countryFlagMap

class SetPhoneNumberBindingState(
    private val faUtil: FAUtil,
    private val isOnBoardingDone: Boolean
) : BaseObservable() {

    @Bindable
    var phoneNumber = ""
        private set(value) {
            val update = value != field
            field = value
            if (update) {
                notifyPropertyChanged(BR.phoneNumber)
            }
        }

    @Bindable
    var showStartWith6ValidPhoneNumber = false
        /**
         * Unlike phoneNumber, this setter notifies on every assignment, so each refresh
         * re-notifies even when the value is unchanged; the same holds for every setter here
         * without an equality check.
         */
        private set(value) {
            field = value
            notifyPropertyChanged(BR.showStartWith6ValidPhoneNumber)
        }

    @Bindable
    var countryFlagResId = R.drawable.flag_netherlands
        private set(value) {
            val update = value != field
            field = value
            if (update) {
                notifyPropertyChanged(BR.countryFlagResId)
            }
        }

    @Bindable
    var countryCode = "31"
        private set(value) {
            val update = value != field
            field = value
            if (update) {
                notifyPropertyChanged(BR.countryCode)
            }
        }

    @Bindable
    var hasValidInputLength = false
        private set(value) {
            field = value
            notifyPropertyChanged(BR.hasValidInputLength)
        }

    /**
     * Not bindable and never notified, so readers must query it after refresh; true only for a
     * Dutch number longer than 9 characters.
     */
    var isDutchPhoneNumberInvalidLength = false
        private set

    @Bindable
    var isDutchPhoneNumber = false
        private set(value) {
            field = value
            // Data binding names an is-prefixed Boolean property without the prefix, hence
            // BR.dutchPhoneNumber.
            notifyPropertyChanged(BR.dutchPhoneNumber)
        }

    @Bindable
    var enableNextButton = false
        private set(value) {
            field = value
            notifyPropertyChanged(BR.enableNextButton)
        }

    @Bindable
    var nextButtonText: Int = R.string.general_next
        private set(value) {
            val update = value != field
            field = value
            if (update) {
                notifyPropertyChanged(BR.nextButtonText)
            }
        }

    @Bindable
    var nextButtonVisible: Boolean = false
        private set(value) {
            field = value
            notifyPropertyChanged(BR.nextButtonVisible)
        }

    /**
     * Copied from the state in refresh before shouldEnableNextButton reads it.
     */
    private var isChatActive = false

    fun refresh(state: SetPhoneNumberViewState) {
        updatePhoneNumber(state.phoneNumber)
        // A country code missing from the map falls back to the Netherlands flag.
        updateCountryFlagResId(
                countryFlagMap[state.country.nameCode] ?: R.drawable.flag_netherlands)
        updateCountryCode(state.country.phoneCode)
        // Must follow updateCountryCode, because it reads the field just set.
        updateIsDutchPhoneNumber(countryCode == "31")
        // For example, Dutch "612" sets this true, while a blank number or "512" sets it false.
        updateShowStartWith6ValidPhoneNumber(
                isDutchPhoneNumber && !phoneNumber.isBlank() && phoneNumber.first() == '6')
        // Dutch numbers need exactly 9 characters and others need 5 to 13, so a 4-character number
        // fails and a 13-character one passes.
        updateHasValidInputLength(
                if (isDutchPhoneNumber) {
                    phoneNumber.length == 9
                } else {
                    phoneNumber.length in 5..13
                }
        )
        isDutchPhoneNumberInvalidLength = isDutchPhoneNumber && phoneNumber.length > 9
        isChatActive = state.isChatActive
        updateNextButtonText(resolveNextButtonText(state))
        updateEnableNextButton(shouldEnableNextButton(state))
        // Fires on every refresh that leaves the button enabled, so each such refresh sends the
        // event again.
        if (enableNextButton) {
            if (isOnBoardingDone) {
                FAEvent.instellingen_wijzigen_telefoonnummer
            } else {
                FAEvent.wijzigen_telefoonnummer_opslaan
            }.send(faUtil)
        }
    }

    private fun updateCountryCode(code: String) {
        countryCode = code
    }

    private fun updateCountryFlagResId(id: Int) {
        countryFlagResId = id
    }

    private fun updateIsDutchPhoneNumber(isDutchPhoneNumber: Boolean) {
        this.isDutchPhoneNumber = isDutchPhoneNumber
    }

    private fun updateEnableNextButton(enable: Boolean) {
        enableNextButton = enable
    }

    private fun updateHasValidInputLength(valid: Boolean) {
        hasValidInputLength = valid
    }

    private fun updateNextButtonText(nextButtonText: Int) {
        this.nextButtonText = nextButtonText
    }

    private fun updateNextButtonVisible(visible: Boolean) {
        this.nextButtonVisible = visible
    }

    private fun updatePhoneNumber(phoneNumber: String) {
        this.phoneNumber = phoneNumber
    }

    private fun updateShowStartWith6ValidPhoneNumber(show: Boolean) {
        this.showStartWith6ValidPhoneNumber = show
    }

    /**
     * Builds the full number as "+", then the phone code, then the local part, so "31" and
     * "612345678" give "+31612345678". If that equals the verified number, or the non-production
     * "0000" case holds, the text is general_next and the button shows only before onboarding.
     * Otherwise the text asks to verify and the button is always visible.
     */
    private fun resolveNextButtonText(state: SetPhoneNumberViewState): Int {
        val phoneNumber = "+${state.country.phoneCode}${this.phoneNumber}"
        return if (state.currentVerifiedPhoneNumber == phoneNumber ||
                (state.phoneNumber == "0000" && !Config.IS_PRODUCTION)
        ) {
            updateNextButtonVisible(!state.isOnBoardingDone)
            R.string.general_next
        } else {
            updateNextButtonVisible(true)
            R.string.onboarding_button_verify_text
        }
    }

    /**
     * Enables only for a changed number or unfinished onboarding, and never while the chat is
     * active. Then the non-production "0000" case, or an already verified number before
     * onboarding, passes directly. Otherwise code 31 needs 9 characters starting with '6'
     * ("612345678" passes, "512345678" fails), and any other code needs a length of 5 to 13.
     */
    private fun shouldEnableNextButton(state: SetPhoneNumberViewState): Boolean {

        val shouldEnable = when {
            state.isNewPhoneNumber || !isOnBoardingDone -> if (!isChatActive) {
                when {
                    state.phoneNumber == "0000" && !Config.IS_PRODUCTION -> true
                    state.currentVerifiedPhoneNumber == "+${state.country.phoneCode}${phoneNumber}"
                            && !state.isOnBoardingDone -> true
                    else -> {
                        when {
                            countryCode == "31" -> {
                                phoneNumber.let {
                                    when {
                                        it.isBlank() -> false
                                        it.length != 9 -> false
                                        it.first() != '6' -> false
                                        else -> true
                                    }
                                }
                            }
                            phoneNumber.length in 5..13 -> true
                            else -> false
                        }
                    }
                }
            } else false
            else -> false
        }

        return shouldEnable
    }
}
