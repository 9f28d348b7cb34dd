/*
 * Supplies a function object that inflates the feedback screen's view binding from a given
 * LayoutInflater.
 */
package com.telnono.politie.ui.feedback

import android.view.LayoutInflater
import com.telnono.politie.databinding.ActivityFeedbackBinding

internal object BindingInflater : (LayoutInflater) -> ActivityFeedbackBinding {
    override fun invoke(inflater: LayoutInflater): ActivityFeedbackBinding = ActivityFeedbackBinding.inflate(inflater)
}
