/*
 * Loads feedback page data for a screen id and publishes it as a Result through LiveData held by
 * the UI state. Each LoadPageEvent first posts Idle. It then runs the use case on the injected
 * dispatcher and posts Success or Error from the returned outcome.
 */
package com.quanerex.android.cards.screens.clean.presentation.feedback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanerex.android.acquisition.commons.clean.domain.Outcome
import com.quanerex.android.acquisition.commons.clean.presentation.MVIViewModel
import com.quanerex.android.acquisition.commons.clean.presentation.Result
import com.quanerex.android.acquisition.commons.util.ProductSpec
import com.quanerex.android.cards.screens.clean.domain.feedback.GetFeedbackDataUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class FeedbackViewModel(
    productSpec: ProductSpec,
    private val getFeedbackData: GetFeedbackDataUseCase,
    private val defaultDispatcher: CoroutineDispatcher,
    private val nfcEnabled: Boolean
) : MVIViewModel<LoadPageEvent, UiState, Any>(productSpec) {

    /**
     * Holds Empty until the first event; the initial UiState wraps this same instance.
     */
    private val _loadPage = MutableLiveData<Result>(Result.Empty)

    override fun setInitialState() = UiState(_loadPage)

    override fun handleEvents(event: LoadPageEvent) {
        // postValue works from any thread, but values posted before the main thread runs can
        // coalesce, so a fast load may skip Idle.
        _loadPage.postValue(Result.Idle)
        // Runs in viewModelScope, so the load is cancelled when the view model is cleared.
        viewModelScope.launch(defaultDispatcher) {
            val response = getFeedbackData.invoke(
                Pair(event.screenId, nfcEnabled),
                productSpec
            )
            // The when is exhaustive over both Outcome cases and passes data or failure through
            // unchanged.
            _loadPage.postValue(
                when (response) {
                    is Outcome.Success -> Result.Success(response.data)
                    is Outcome.Failure -> Result.Error(response.failure)
                }
            )
        }
    }
}
