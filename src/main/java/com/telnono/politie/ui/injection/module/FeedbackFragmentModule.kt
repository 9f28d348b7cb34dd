/*
 * Provides FeedbackViewModelFactory from the feedback use case, preferences and NetManager, which
 * the factory hands unchanged to FeedbackViewModel.
 */
package com.telnono.politie.ui.injection.module

import com.telnono.politie.domain.emergency.SendFeedbackDataUseCase
import com.telnono.politie.ui.injection.factory.FeedbackViewModelFactory
import com.telnono.politie.utils.NetManager
import com.telnono.politie.utils.PoliceSharedPreferences
import dagger.Module
import dagger.Provides

/**
 * A [Module] class that provides the [FeedbackViewModelFactory].
 */
@Module
class FeedbackFragmentModule {

    @Provides
    internal fun provideFeedbackViewModelFactory(
        feedbackDataUseCase: SendFeedbackDataUseCase,
        sharedPreferences: PoliceSharedPreferences,
        netManager: NetManager
    ): FeedbackViewModelFactory {
        // Builds a fresh factory on each call.
        return FeedbackViewModelFactory(
            feedbackDataUseCase,
            sharedPreferences,
            netManager
        )
    }
}
