/*
 * Loads the custom feedback screen data through the repository on a background dispatcher and
 * publishes the outcome as one read-only state stream. Each load first replaces the state with a
 * loading-only value. It then replaces it again with either the response or an error code, never
 * both.
 */
package com.quanerex.android.activation.ui.customfeedbackscreen.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.acquisition.commons.clean.domain.DomainResult
import com.quanerex.android.acquisition.commons.clean.domain.Failure
import com.quanerex.android.activation.ui.customfeedbackscreen.domain.repository.CustomFeedbackRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CustomFeedbackScreenViewModel(
    private val repository: CustomFeedbackRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    private val _uiState = MutableStateFlow(CustomFeedbackScreenUiState())
    /**
     * Read-only view of the state, so only this view model can emit new values.
     */
    val uiState: StateFlow<CustomFeedbackScreenUiState> get() = _uiState.asStateFlow()


    fun getInformationForCustomFeedbackScreen() {
        // Replaces the whole state, so any earlier data or error is cleared while the load runs.
        _uiState.update { CustomFeedbackScreenUiState(isLoading = true) }
        // The dispatcher defaults to Dispatchers.IO and can be swapped through the constructor,
        // for example in tests.
        viewModelScope.launch(dispatcher) {
            val result = repository.getInformationCustomFeedbackScreen()
            when (result) {
                is DomainResult.DomainSuccess -> {
                    try {
                        val feedbackData = result.data
                        _uiState.update {
                            CustomFeedbackScreenUiState(
                                isLoading = false,
                                feedbackData = feedbackData
                            )
                        }

                    } catch (exception: Exception) {
                        // An exception while reading the data becomes a Failure code instead of
                        // escaping the coroutine.
                        _uiState.update { CustomFeedbackScreenUiState(isLoading = false, error = Failure.from(exception).code) }
                    }
                }
                is DomainResult.DomainError -> {
                    // Repository failures carry their own code and are shown with no data.
                    _uiState.update { CustomFeedbackScreenUiState(isLoading = false, error = result.failure.code) }
                }
            }
        }
    }
}
