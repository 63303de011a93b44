/*
 * Builds the feedback screen view model from the shared container whatever class is requested, and
 * casts the result to that class.
 */
package com.quanerex.android.cardform.presentation.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.cardform.di.CardFormContainer
import com.quanerex.android.cardform.presentation.viewmodel.CardFormFeedbackScreenViewModel

class CardFormFeedbackViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        val container = CardFormContainer.getInstance()
        // A null flow module passes a null tracker here instead of failing.
        val viewModel = CardFormFeedbackScreenViewModel(container.flowModule?.tracker)
        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }
}
