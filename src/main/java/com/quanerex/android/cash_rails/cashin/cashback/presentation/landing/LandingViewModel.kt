package com.quanerex.android.cash_rails.cashin.cashback.presentation.landing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.cash_rails.cashin.cashback.domain.CheckCashinPolling
import com.quanerex.android.cash_rails.cashin.cashback.presentation.mapper.CashbackPresentationMapper
import com.quanerex.android.cash_rails.cashin.cashback.presentation.model.polling.CheckCashinResponseAttrs
import com.quanerex.android.cash_rails.cashin.cashback.presentation.model.polling.ModelAttrs
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorCode
import com.quanerex.android.cash_rails.commons.networkstatus.domain.GetNetworkStatusUseCase
import com.quanerex.android.cash_rails.core.model.ApiStatusResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * A ViewModel responsible for handling the logic of the Landing screen.
 *
 * @property getNetworkStatusUseCase - A use case for observing network changes.
 * @property checkCashinPollingUseCase - A use case for checking the status of a cashin transaction.
 * @property checkCashinAttrsMapper - A mapper for converting domain models to presentation models.
 */
class LandingViewModel(
    private val getNetworkStatusUseCase: GetNetworkStatusUseCase,
    private val checkCashinPollingUseCase: CheckCashinPolling,
    private val checkCashinAttrsMapper: CashbackPresentationMapper
) : ViewModel() {

    /**
     * The screen starts idle and changes state only after a check-cashin request finishes.
     */
    private val initialUiState: LandingUiState = LandingUiState.IdleState
    private val uiState = MutableStateFlow(initialUiState)
    internal var isConnectedToInternet = false

    /**
     * Observes whether the device has an Internet connection
     * and stores it in [isConnectedToInternet]
     */
    private fun getConnectionToInternetStatus() {
        // Collection runs in viewModelScope, so it stops when the view model is cleared.
        viewModelScope.launch {
            getNetworkStatusUseCase().collect(
                ConnectionStatusCollector(
                    this@LandingViewModel
                )
            )
        }
    }

    /**
     * Exposes the state of the UI so that views can observe it to react
     */
    fun uiStates() = uiState.asStateFlow()

    /**
     * Handles events coming from the UI. When something happens on the
     * screen or with the user, a [LandingUiEvent] is generated
     */
    fun processUiEvent(uiEvent: LandingUiEvent) {
        // Every event starts another network-status collection before the event itself is handled.
        getConnectionToInternetStatus()
        when (uiEvent) {
            is LandingUiEvent.CheckCashinRequested -> checkCashinStatusPolling()
        }
    }

    /**
     * Call use case cash in polling and map the response to ui state
     */
    private fun checkCashinStatusPolling() {
        viewModelScope.launch {
            // Any exception thrown by the use case becomes an Error state instead of escaping the
            // coroutine.
            runCatching {
                checkCashinPollingUseCase()
            }.onSuccess { checkCashinResponse ->
                val checkCashinAttrs = checkCashinResponse?.let { response ->
                    CheckCashinResponseAttrs(
                        response.status,
                        response.model?.let { model -> ModelAttrs(model.description, model.title) },
                        response.message ?: ""
                    )
                }
                // A null response leaves the current state unchanged.
                if (checkCashinAttrs != null) {
                    // Only SUCCESS shows the result. Any other status shows the fixed polling
                    // error with no throwable.
                    if (checkCashinAttrs.status == ApiStatusResponse.SUCCESS) {
                        uiState.update { LandingUiState.CashbackCheckCashin(checkCashinAttrs) }
                    } else {
                        uiState.update {
                            LandingUiState.Error(
                                errorDetail = CASHBACK_ERROR_POLLING,
                                errorCode = ErrorCode.CASHBACK_CHECK_CASHIN_POLLING
                            )
                        }
                    }
                }
            }.onFailure { throwable ->
                val errorMessage = throwable.message.toString()
                // A throwable with no message gives the text "null" as errorDetail.
                uiState.update {
                    LandingUiState.Error(
                        errorDetail = errorMessage,
                        errorType = throwable,
                        errorCode = ErrorCode.CASHBACK_CHECK_CASHIN_POLLING
                    )
                }
            }
        }
    }

    companion object {
        private const val CASHBACK_ERROR_POLLING = "CASHBACK - Error to get data from polling check cashin"
    }
}
