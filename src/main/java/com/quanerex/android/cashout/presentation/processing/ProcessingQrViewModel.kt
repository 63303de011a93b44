/*
 * Drives the cash-out processing screen as one StateFlow of UI states. Retry and back events
 * create an order. A pending result shows the loading animation with the returned texts and then
 * checks order status, while an immediate result goes straight to congrats. Close shows the
 * loading animation and checks status directly. Each request first refreshes the place id, which
 * is carried into the congrats state, and an exception thrown by these steps becomes an error
 * state tagged with pathErrorTrack.
 */
package com.quanerex.android.cashout.presentation.processing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.cashout.common.congrats.Status
import com.quanerex.android.cashout.domain.models.Track
import com.quanerex.android.cashout.domain.qrprocessing.OrderState
import com.quanerex.android.cashout.domain.qrprocessing.model.StatusProcessingCashout
import com.quanerex.android.cashout.domain.qrprocessing.usecase.CheckStatusOrderUseCase
import com.quanerex.android.cashout.domain.qrprocessing.usecase.GetPlaceIdUseCase
import com.quanerex.android.cashout.domain.qrprocessing.usecase.GoToCreateOrderUseCase
import com.quanerex.android.cashout.framework.retrofit.ProductCash
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class ProcessingQrViewModel(
    private val productCash: ProductCash,
    private val pathErrorTrack: String,
    private val goToCreateOrderUseCase: GoToCreateOrderUseCase,
    private val getCheckStatusOrderUseCase: CheckStatusOrderUseCase,
    private val getPlaceIdUseCase: GetPlaceIdUseCase
) : ViewModel() {

    /**
     * Filled only in the pending branch of goToCreateOrder and read by showLottie, so they must be
     * set before showLottie runs.
     */
    private lateinit var processingDescription: String
    private lateinit var processingTitle: String

    private val initialUiState = ProcessingQrUiState.IdleUiState
    private val uiState = MutableStateFlow<ProcessingQrUiState>(initialUiState)
    /**
     * Overwritten at the start of every request, so the congrats state carries the most recently
     * fetched value.
     */
    private var placeId = ""

    fun uiStates(): StateFlow<ProcessingQrUiState> = uiState.asStateFlow()

    fun processUiEvent(uiEvent: ProcessingQrUiEvent) {
        when (uiEvent) {
            is ProcessingQrUiEvent.RetryUiEvent -> goToCreateOrder()
            is ProcessingQrUiEvent.BackUiEvent -> {
                // Resets to idle before the new request, so the screen leaves any error or
                // congrats state while the order is recreated.
                uiState.update { initialUiState }
                goToCreateOrder()
            }
            is ProcessingQrUiEvent.CloseUiEvent -> {
                // Shows the loading state with no track, then polls the order status.
                showLottie(null)
                getCheckStatusOrder()
            }
        }
    }

    private fun getCheckStatusOrder() {
        viewModelScope.launch {
            runCatching {
                // Runs inside runCatching, so a failure here or in the status check lands in
                // onFailure.
                placeId = getPlaceIdUseCase.getPlaceId()
                getCheckStatusOrderUseCase.checkStatusOrder()
            }.onSuccess { orderState ->
                val congratsState = orderState as OrderState.CongratsState
                uiState.update {
                    ProcessingQrUiState.ShowCongratsUiState(
                        congratsState.congratsData,
                        when (congratsState.status) {
                            StatusProcessingCashout.CASHOUT_WITHDRAWN -> Status.SUCCESS
                            StatusProcessingCashout.RESULT_TIMEOUT -> Status.PENDING
                            else -> Status.REJECTED
                        },
                        congratsState.track,
                        productCash,
                        placeId
                    )
                }
            }.onFailure {
                // A status-check failure gets its own error state, separate from the create-order
                // failure below.
                uiState.update { ProcessingQrUiState.ShowErrorCheckOrderUiState(pathErrorTrack) }
            }
        }
    }

    private fun goToCreateOrder() {
        viewModelScope.launch {
            runCatching {
                placeId = getPlaceIdUseCase.getPlaceId()
                // The result picks one of three branches: idle leaves the state unchanged,
                // congrats is shown at once, and pending starts status polling.
                goToCreateOrderUseCase.goToCreateOrder()
            }.onSuccess { state ->
                when (state) {
                    is OrderState.IdleState -> {
                        // do nothing
                    }
                    is OrderState.CongratsState -> {
                        uiState.update {
                            ProcessingQrUiState.ShowCongratsUiState(
                                state.congratsData,
                                when (state.status) {
                                    StatusProcessingCashout.CASHOUT_WITHDRAWN -> Status.SUCCESS
                                    StatusProcessingCashout.RESULT_TIMEOUT -> Status.PENDING
                                    else -> Status.REJECTED
                                },
                                state.track,
                                productCash,
                                placeId
                            )
                        }
                    }
                    is OrderState.PendingState -> {
                        // A null text becomes an empty string, so both lateinit fields are always
                        // set on this path.
                        processingTitle = state.texts.title ?: ""
                        processingDescription = state.texts.description ?: ""
                        // Shows loading first, so the screen is busy until the status check ends
                        // in congrats or an error.
                        showLottie(state.track)
                        getCheckStatusOrder()
                    }
                }
            }.onFailure {
                // A create failure maps to ShowErrorCreateOrderUiState, letting the UI tell which
                // step failed.
                uiState.update { ProcessingQrUiState.ShowErrorCreateOrderUiState(pathErrorTrack) }
            }
        }
    }

    /**
     * Builds the loading state from the stored texts. The track is null on the close path and
     * comes from the pending order otherwise.
     */
    private fun showLottie(track: Track?) {
        uiState.update {
            ProcessingQrUiState.ShowLottieUiState(processingTitle, processingDescription, track)
        }
    }
}
