/*
 * Polls a cashout's status through CheckStatusUseCase and posts the final answer to uiState as a
 * CashoutEvent. checkStatus validates the reference, then launches a coroutine in viewModelScope.
 * While the status stays PENDING it waits and calls itself again, posting nothing until another
 * status, a null result or an exception arrives. Polling stops when the ViewModel is cleared and
 * its scope is cancelled.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.presentation.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.cash_rails.commons.errorHandler.cashout.ErrorCode
import com.quanerex.android.cash_rails.express_seller.cashout.domain.model.CashoutEvent
import com.quanerex.android.cash_rails.express_seller.cashout.domain.model.Status
import com.quanerex.android.cash_rails.express_seller.cashout.domain.usecases.CheckStatusUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CheckStatusViewModel(private var checkStatusUseCase: CheckStatusUseCase) : ViewModel() {

    private val _uiState = MutableLiveData<CashoutEvent>()
    val uiState: LiveData<CashoutEvent>
        get() = _uiState

    /**
     * A null or empty reference posts an Error synchronously and stops the call before any
     * coroutine is launched.
     */
    private fun validateInfo(externalReference: String?): Boolean {
        return if (externalReference.isNullOrEmpty()) {
            _uiState.value = CashoutEvent.Error(ErrorCode.EXTERNAL_REFERENCE_INVALID, EXTERNAL_REFERENCE_NULL_ERROR)
            false
        } else true
    }

    fun checkStatus(externalReference: String?) {
        if (!validateInfo(externalReference)) return
        viewModelScope.launch {
            try {
                val result = checkStatusUseCase.checkStatus(externalReference)

                when (result?.status) {
                    Status.PENDING -> {
                        // Poll again after the delay the server asks for
                        delay(result.retryTime?.toLong() ?: 5L)
                        // Each retry validates again and launches a fresh coroutine, and this one
                        // then ends, so retries do not nest.
                        checkStatus(externalReference)
                    }
                    Status.PAYMENT_APPROVED, Status.PIX_PAYMENT_APPROVED -> {
                        _uiState.value = CashoutEvent.ShowCongrats(result.congrat, result.components?.track)
                    }
                    // An ERROR status resets the screen to Idle instead of posting an Error event.
                    Status.ERROR -> {
                        _uiState.value = CashoutEvent.Idle
                    }
                    Status.TIMEOUT -> {
                        _uiState.value = CashoutEvent.ShowTimeOut(result.components, result.components?.track)
                    }
                    // Reached for a null result or a null status, both reported under the deeplink
                    // error code.
                    null -> {
                        _uiState.value = CashoutEvent.Error(
                            ErrorCode.PIX_CHECK_STATUS_DEEPLINK,
                            CHECK_STATUS_NULL
                        )
                    }
                }

            } catch (exception: Exception) {
                // Any exception from the use case is posted with its message and the exception
                // itself.
                _uiState.value = CashoutEvent.Error(
                    ErrorCode.PIX_CHECK_STATUS,
                    exception.message,
                    exception
                )
            }
        }
    }

    companion object {
        private const val CHECK_STATUS_NULL: String = "Check status null"
        private const val EXTERNAL_REFERENCE_NULL_ERROR: String = "externalReference null or empty"
    }
}
