/*
 * Checks the status of an Open Finance payment by its id and reports progress to the screen as UI
 * effects on a shared flow. Both check methods emit LoadingState, call the status API in
 * viewModelScope, and then pass the response or the error to the matching handler.
 */
package com.mercadopago.android.moneyin.v2.openfinance.processing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.moneyin.v2.openfinance.processing.model.OpenFinanceCheckStatusApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class OpenFinanceProcessingViewModel(
    private val checkStatusApi: OpenFinanceCheckStatusApi
) : ViewModel() {

    /**
     * With no replay or buffer, an effect emitted while nothing is collecting is dropped.
     */
    private val _uiEffect = MutableSharedFlow<OpenFinanceProcessingUiEffect>()

    /**
     * Launches a coroutine so that non-suspending callers can emit, and the emission is cancelled
     * when the ViewModel is cleared.
     */
    fun emitUiEffect(newUiEffect: OpenFinanceProcessingUiEffect) {
        viewModelScope.launch {
            _uiEffect.emit(newUiEffect)
        }
    }

    internal fun getCheckStatus(paymentId: String) {
        viewModelScope.launch {
            // Any exception thrown by checkStatus ends up in onFailure instead of escaping the
            // coroutine.
            runCatching {
                emitUiEffect(LoadingState)
                checkStatusApi.checkStatus(paymentId)
            }.onSuccess { response ->
                handleCheckStatusSuccess(response, paymentId)
            }.onFailure { throwable ->
                handleCheckStatusError(throwable)
            }
        }
    }

    // === WITH ANIMATION ===
    internal fun getCheckStatusWithAnimation(paymentId: String) {
        viewModelScope.launch {
            runCatching {
                emitUiEffect(LoadingState)
                checkStatusApi.checkStatus(paymentId)
            }.onSuccess { response ->
                emitUiEffect(ReadyState(response.texts))

                handleCheckStatusSuccess(response, paymentId)
            }.onFailure { throwable ->
                handleCheckStatusError(throwable)
            }
        }
    }
}
