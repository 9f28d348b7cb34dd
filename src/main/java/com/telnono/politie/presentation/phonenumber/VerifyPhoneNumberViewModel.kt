/*
 * Runs phone-number code generation and verification through two use cases and exposes each
 * outcome as Resource LiveData. generate starts a token request whose observer publishes the code,
 * or the error plus an analytics event picked by onboarding state. verify marks its data pending
 * first, then its observer publishes the boolean result or the error. verifyPhoneSuccess writes
 * into the same data that generate feeds, so its observers see both kinds of value.
 */
package com.telnono.politie.presentation.phonenumber

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.telnono.politie.domain.phonenumber.GenerateVerificationTokenUseCase
import com.telnono.politie.domain.phonenumber.VerifyPhoneNumberUseCase
import com.telnono.politie.presentation.data.Resource
import com.telnono.politie.presentation.data.ResourceMediatorLiveData
import com.telnono.politie.presentation.data.setFailureValue
import com.telnono.politie.presentation.data.setPendingValue
import com.telnono.politie.presentation.data.setSuccessValue
import com.telnono.politie.ui.common.AssistedSavedStateViewModelFactory
import com.telnono.politie.utils.Logger
import com.telnono.politie.utils.PoliceSharedPreferences
import com.telnono.politie.utils.analytics.FAEvent
import com.telnono.politie.utils.analytics.FAEventProperties
import com.telnono.politie.utils.analytics.FAUtil
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject

import io.reactivex.rxjava3.observers.DisposableSingleObserver

class VerifyPhoneNumberViewModel @AssistedInject constructor(
	private val sharedPreferences: PoliceSharedPreferences,
	private val verifyPhoneNumberUseCase: VerifyPhoneNumberUseCase,
	private val generateVerificationTokenUseCase: GenerateVerificationTokenUseCase,
	private val faUtil: FAUtil,
	@Assisted private val savedStateHandle: SavedStateHandle
) : ViewModel() {

	/**
	 * Latest verification outcome: set pending by verify, then success or failure by
	 * VerifySingleObserver.
	 */
	private val verificationStateData: ResourceMediatorLiveData<Boolean, Throwable> = ResourceMediatorLiveData()

	/**
	 * Shared by code generation and verifyPhoneSuccess, so a success here may hold either a
	 * generated code or a verified number.
	 */
	private val generatedCodeData: ResourceMediatorLiveData<String, Throwable> = ResourceMediatorLiveData()

	/**
	 * Exposed as plain LiveData, so callers see only the observable type and not the mediator
	 * setters.
	 */
	val verificationStateLiveData get() = verificationStateData as LiveData<Resource<Boolean, Throwable>>

	fun getGeneratedCodeData() = generatedCodeData as LiveData<Resource<String, Throwable>>

	/**
	 * Calls dispose on both use cases; the two LiveData keep their last values.
	 */
	fun clear() {
		verifyPhoneNumberUseCase.dispose()
		generateVerificationTokenUseCase.dispose()
	}

	/**
	 * No pending value is set first, so observers see only the final success or failure.
	 */
	fun generate(phoneNumber: String) {
		generateVerificationTokenUseCase.execute(GenerateSingleObserver(), GenerateVerificationTokenUseCase.Params(phoneNumber))
	}

	/**
	 * Pending is set before the request starts, so it always precedes that request's result.
	 */
	fun verify(requestId: String, token: String) {
		verificationStateData.setPendingValue()
		verifyPhoneNumberUseCase.execute(VerifySingleObserver(), VerifyPhoneNumberUseCase.Params(requestId, token))
	}

	/**
	 * Publishes a success directly, with no use case call.
	 */
	fun verifyPhoneSuccess(phoneNumber: String) {
		generatedCodeData.setSuccessValue(VerifiedPhoneNumberFunction(phoneNumber))
	}

	/**
	 * Observer that publishes the result of the phone number verification
	 */
	inner class VerifySingleObserver : DisposableSingleObserver<Boolean>() {
		public override fun onSuccess(t: Boolean) {
			// A false result is still published as a success, not a failure.
			verificationStateData.setSuccessValue(ConstantBooleanFunction(t))
		}

		public override fun onError(e: Throwable) {
			// Publishes the error before logging it.
			verificationStateData.setFailureValue(e)
			Logger.e(e)
		}
	}

	/**
	 * Observer that publishes the generated verification code
	 */
	inner class GenerateSingleObserver : DisposableSingleObserver<String>() {
		public override fun onSuccess(t: String) {
			generatedCodeData.setSuccessValue(GeneratedCodeFunction(t))
		}

		public override fun onError(e: Throwable) {
			generatedCodeData.setFailureValue(e)
			// The event sent depends on onboarding state; both carry the same verifieren property
			// value.
			if (sharedPreferences.isOnBoardingDone()) {
				FAEvent.wijzigen_verifieren.send(faUtil, hashMapOf(FAEventProperties.verifieren to "technische_fout"))
			} else {
				FAEvent.onboarding_verifieren.send(faUtil, hashMapOf(FAEventProperties.verifieren to "technische_fout"))
			}
			Logger.e(e)
		}
	}

	/**
	 * Factory through which the SavedStateHandle is passed in at creation, while the other
	 * constructor dependencies are injected.
	 */
	@AssistedInject.Factory
	interface SavedStateViewModelFactory : AssistedSavedStateViewModelFactory<VerifyPhoneNumberViewModel>
}
