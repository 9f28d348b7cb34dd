/*
 * Immutable view state for setting a phone number; only country, onboarding flag, verified number
 * and last generation time need values.
 */
package com.telnono.politie.presentation.phonenumber

import com.telnono.politie.model.Country

data class SetPhoneNumberViewState(
	val phoneNumber: String = "",
	val country: Country,
	val isChatActive: Boolean = false,
	val isOnBoardingDone: Boolean,
	val currentVerifiedPhoneNumber: String?,
	val lastCodeGenerationTime : Long,
	val isNewPhoneNumber: Boolean = false
)
