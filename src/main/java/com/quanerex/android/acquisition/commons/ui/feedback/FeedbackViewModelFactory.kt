/*
 * Supplies the feedback view model to ViewModelProvider, building a new FeedbackService from the
 * given product spec on each create call. Callers must request FeedbackViewModel, because
 * modelClass is never consulted before the cast.
 */
package com.quanerex.android.acquisition.commons.ui.feedback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.acquisition.commons.core.service.feedback.FeedbackService
import com.quanerex.android.acquisition.commons.util.ProductSpec

internal class FeedbackViewModelFactory(private val dependencies: ProductSpec) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val feedbackService = FeedbackService(dependencies)
        return FeedbackViewModel(feedbackService) as T
    }
}
