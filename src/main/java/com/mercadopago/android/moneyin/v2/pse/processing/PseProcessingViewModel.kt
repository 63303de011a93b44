/*
 * Drives the processing screen by checking a payment's status through PseStatusPoller. Events
 * enter through processUiEvent, which starts getCheckStatus in viewModelScope. Each check ends in
 * one of four ways: an error state, a redirect effect, a further check while the status is
 * pending, or a generic error for any other status. Screen state lives in a StateFlow that starts
 * at InitialUiState, and redirects are sent once through a SharedFlow.
 */
package com.mercadopago.android.moneyin.v2.pse.processing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.pse.processing.model.PseStatusPoller

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class PseProcessingViewModel(
    val api: PseStatusPoller = PseStatusPoller()
) : ViewModel() {

    private val initialUiState: PseProcessingUiState = PseProcessingUiState.InitialUiState
    private val _uiState = MutableStateFlow(initialUiState)
    fun uiStates(): StateFlow<PseProcessingUiState> = _uiState.asStateFlow()

    /**
     * With no replay, an effect emitted while nothing is collecting is dropped rather than kept
     * for a later collector.
     */
    private val _uiEffect = MutableSharedFlow<PseProcessingUiEffect>()
    fun uiEffect(): SharedFlow<PseProcessingUiEffect> = _uiEffect.asSharedFlow()

    /**
     * The emit runs in its own coroutine, so callers never wait while it suspends for collectors.
     */
    private fun emitUiEffect(newUiEffect: PseProcessingUiEffect) {
        viewModelScope.launch {
            _uiEffect.emit(newUiEffect)
        }
    }

    private fun getCheckStatus(paymentId: String?, firstCall: Boolean = false) {
        // A null id becomes a non-null string, so the poller always gets a value.
        val id = paymentId.orEmpty()
        viewModelScope.launch {
            val response = try {
                api.checkPaymentStatus(id)
            } catch (ex: Throwable) {
                updateUiState(
                    PseProcessingUiState.ShowErrorUiState(
                        ex,
                        ApiErrorNumber.PSE_CHECK_STATUS_ERROR_ID.value
                    )
                )
                return@launch
            }

            // When the redirect is not empty, it is followed at once and the status is not
            // checked.
            if (!response.redirect.isNullOrEmpty()) {
                redirectStatus(response.redirect)
            } else {
                // Only the initial event publishes the response; later pending checks leave the
                // state as it is.
                if (firstCall) {
                    updateUiState(PseProcessingUiState.ShowProcessingUiState(response))
                }
                when (response.model?.status) {
                    PENDING_STATUS -> {
                        // A pending status starts another check at once, with firstCall false and
                        // no delay added here.
                        getCheckStatus(id, false)
                    }
                    REDIRECT_STATUS -> {
                        response.redirect?.let { redirectStatus(it) }
                    }
                    else -> {
                        // Any other status, including a missing model, ends with a generic error
                        // state.
                        updateUiState(
                            PseProcessingUiState.ShowErrorUiState(
                                Throwable(UNEXPECTED_STATUS_ERROR),
                                ApiErrorNumber.GENERIC_ERROR.value
                            )
                        )
                    }
                }
            }
        }
    }

    private fun redirectStatus(redirect: String?) {
        resetAttempt()
        emitUiEffect(PseProcessingUiEffect.RedirectUiEffect(redirect))
    }

    private fun resetAttempt() {
        api.resetAttempt()
    }

    private fun updateUiState(newUiState: PseProcessingUiState) {
        // The lambda ignores the current value, so the state is simply replaced.
        _uiState.update { newUiState }
    }

    fun processUiEvent(uiEvent: PseProcessingUiEvent) {
        when (uiEvent) {
            is PseProcessingUiEvent.InitialUiEvent -> {
                getCheckStatus(uiEvent.paymentId, true)
            }
            is PseProcessingUiEvent.RetryGetProcessingUiEvent -> {
                // A retry leaves firstCall false, so the shown state changes only on an error.
                getCheckStatus(uiEvent.paymentId)
            }
            PseProcessingUiEvent.ResetAttemptUiEvent -> {
                resetAttempt()
            }
        }
    }

    companion object {
        private const val PENDING_STATUS ="pending"
        private const val REDIRECT_STATUS = "redirect"
        private const val UNEXPECTED_STATUS_ERROR = "PSE Processing - Unexpected status"
    }

}
