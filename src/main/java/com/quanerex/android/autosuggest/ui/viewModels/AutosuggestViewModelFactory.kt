/*
 * Builds the autosuggest view model for a ViewModelProvider from the five use cases given to the
 * constructor, passing each one through unchanged.
 */
package com.quanerex.android.autosuggest.ui.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.autosuggest.domain.useCases.FilterUseCase
import com.quanerex.android.autosuggest.domain.useCases.GetHistorysUseCase
import com.quanerex.android.autosuggest.domain.useCases.GetSuggestionsUseCase
import com.quanerex.android.autosuggest.domain.useCases.HistoryUseCase
import com.quanerex.android.autosuggest.domain.useCases.SuggestionsUseCase

class AutosuggestViewModelFactory(
    private val getSuggestionsUseCase: GetSuggestionsUseCase,
    private val getHistorysUseCase: GetHistorysUseCase,
    private val addHistoryUseCase: HistoryUseCase,
    private val deleteHistoryUseCase: FilterUseCase,
    private val updateHistoryUseCase: SuggestionsUseCase
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Classes are compared exactly, so a subclass of AutosuggestViewModel or any other type
        // falls through to the exception.
        if (modelClass == AutosuggestViewModel::class.java) {
            // The arguments are positional, so their order must match the view model constructor.
            return AutosuggestViewModel(
                getSuggestionsUseCase,
                getHistorysUseCase,
                addHistoryUseCase,
                deleteHistoryUseCase,
                updateHistoryUseCase
            ) as T
        }
        throw ClassNotFoundException("You should register your ViewModel here so as to create it")
    }
}
