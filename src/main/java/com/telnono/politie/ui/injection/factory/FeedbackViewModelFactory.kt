package com.telnono.politie.ui.injection.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telnono.politie.domain.emergency.SendFeedbackDataUseCase
import com.telnono.politie.ui.feedback.viewmodel.FeedbackViewModel
import com.telnono.politie.utils.NetManager
import com.telnono.politie.utils.PoliceSharedPreferences
import javax.inject.Inject

/**
 * A simple class for [FeedbackViewModel]
 *
 * @property feedbackDataUseCase An instance to access the data layer.
 * @property sharedPreferences An instance to access local data.
 * @constructor A simple constructor to create a FeedbackViewModelFactory that
 * receives required arguments for accessing local data.
 */
class FeedbackViewModelFactory @Inject constructor(
    private val feedbackDataUseCase: SendFeedbackDataUseCase,
    private val sharedPreferences: PoliceSharedPreferences,
    private val netManager: NetManager
) : ViewModelProvider.Factory {

    /**
     * T is erased, so the cast is unchecked; the isAssignableFrom test is its only guard.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True for FeedbackViewModel itself or a supertype such as ViewModel, false for a subclass
        // of it.
        if (modelClass.isAssignableFrom(FeedbackViewModel::class.java))
            return FeedbackViewModel(
                feedbackDataUseCase,
                sharedPreferences,
                netManager
            ) as T
        // Every other class is rejected, so this factory builds only FeedbackViewModel.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
