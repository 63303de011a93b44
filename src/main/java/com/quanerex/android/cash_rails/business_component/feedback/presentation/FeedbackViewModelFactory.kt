/*
 * Builds the feedback view model for a ViewModelProvider. It accepts only FeedbackViewModel and
 * wires it with a feedback mapper value and a track mapper from shared dependency holders.
 */
package com.quanerex.android.cash_rails.business_component.feedback.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.cash_rails.business_component.feedback.presentation.di.FeedbackDependencies
import com.quanerex.android.cash_rails.commons.di.CommonsModule

class FeedbackViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        modelClass: Class<T>,
    ): T {
        // Any other requested class throws ClassNotFoundException, so the unchecked cast below
        // only ever receives FeedbackViewModel.
        if (modelClass != FeedbackViewModel::class.java) {
            throw ClassNotFoundException("FeedbackViewModelFactory: You should register your ViewModel")
        }

        val feedbackMapper = FeedbackDependencies.feedbackMapper
        val trackAttrsMapper = CommonsModule.trackMapper

        return FeedbackViewModel(feedbackMapper.value, trackAttrsMapper) as T
    }
}
