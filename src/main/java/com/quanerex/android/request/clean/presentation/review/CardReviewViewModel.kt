/*
 * Loads the review page and requests the card, running both use cases on defaultDispatcher in
 * viewModelScope. Page results go into _dataPage, which the initial ReviewUiState wraps, so the UI
 * sees Idle and then Success or Error as state. The card request is reported instead as one-off
 * effects: a loading effect before the call and a result effect after it. handleEvents sends each
 * action to one of these two paths, and construction starts a first page load with null params.
 */
package com.quanerex.android.request.clean.presentation.review

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanerex.android.acquisition.commons.clean.domain.Outcome
import com.quanerex.android.acquisition.commons.clean.presentation.MVIViewModel
import com.quanerex.android.acquisition.commons.clean.presentation.Result
import com.quanerex.android.acquisition.commons.util.ProductSpec
import com.quanerex.android.request.clean.domain.usecases.GetReviewPageUseCase
import com.quanerex.android.request.clean.domain.usecases.RequestCardUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class CardReviewViewModel(
    productSpec: ProductSpec,
    private val getReviewPage: GetReviewPageUseCase,
    private val requestCard: RequestCardUseCase,
    private val defaultDispatcher: CoroutineDispatcher,
) : MVIViewModel<ReviewAction, ReviewUiState, ProcessRequestCardEffect>(productSpec) {

    /**
     * Starts as Empty. postValue is used because the loaders run on defaultDispatcher rather than
     * the main thread.
     */
    private val _dataPage = MutableLiveData<Result>(Result.Empty)

    init {
        loadPage(null)
    }

    private fun loadPage(params: Map<String, String>?) {
        viewModelScope.launch(defaultDispatcher) {
            _dataPage.postValue(Result.Idle)

            getReviewPage(params, productSpec).also { result ->
                when (result) {
                    is Outcome.Success -> {
                        _dataPage.postValue(Result.Success(result.data))
                    }
                    is Outcome.Failure -> {
                        _dataPage.postValue(Result.Error(result.failure))
                    }
                }
            }
        }
    }

    private fun processRequestCard(
        addressId: String?,
        isWarningAddress: Boolean,
    ) {
        viewModelScope.launch(defaultDispatcher) {
            // Set before the use case is called, in the same coroutine as the result effect, so
            // the screen can show progress until the result arrives.
            setEffect { LoadingRequestCardEffect }

            val result = when (
                val outcome = requestCard(RequestCardUseCase.Params(addressId, isWarningAddress), productSpec)
            ) {
                is Outcome.Success -> Result.Success(outcome.data)
                is Outcome.Failure -> Result.Error(outcome.failure)
            }
            setEffect { RequestCardResultEffect(result) }
        }
    }

    override fun handleEvents(event: ReviewAction) {
        when (event) {
            is ReviewAction.RequestCardAction -> {
                // The action's cardId is passed as the address id for the request.
                processRequestCard(event.cardId, event.isWarningAddress)
            }
            is ReviewAction.LoadPageAction -> {
                loadPage(event.params)
            }
        }
    }

    override fun setInitialState() = ReviewUiState(_dataPage)
}
