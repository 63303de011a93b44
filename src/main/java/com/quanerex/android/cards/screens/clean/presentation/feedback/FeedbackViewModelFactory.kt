/*
 * Supplies FeedbackViewModel instances to the lifecycle ViewModelProvider, giving each a fresh
 * repository and use case plus the stored ProductSpec, the tracking flag and the Default
 * dispatcher.
 */
package com.quanerex.android.cards.screens.clean.presentation.feedback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.acquisition.commons.util.ProductSpec
import com.quanerex.android.cards.screens.clean.data.feedback.FeedbackRepositoryImpl
import com.quanerex.android.cards.screens.clean.domain.feedback.GetFeedbackDataUseCase
import kotlinx.coroutines.Dispatchers

class FeedbackViewModelFactory(
    private val dependencies: ProductSpec,
    private val enableTracking: Boolean
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored, and the unchecked cast means that requesting another type fails only
     * where the result is used.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        FeedbackViewModel(
            dependencies = dependencies,
            getFeedbackDataUseCase = GetFeedbackDataUseCase(
                FeedbackRepositoryImpl()
            ),
            dispatcher = Dispatchers.Default,
            enableTracking = enableTracking
        ) as T
}
