/*
 * Checks a pay-in's status through the API, then turns the answer into screen states and one-shot
 * redirect effects. processUiEvent starts getCheckStatus. That call either redirects at once, or
 * shows the response texts and passes the response to manageStatus. While the status is
 * "processing", manageStatus calls getCheckStatusWithRetry, which waits the retry time the server
 * sent and checks again, until some other status arrives. Any thrown error becomes
 * ShowErrorUiState, and every redirect first calls api.resetAttempt.
 */
package com.mercadopago.android.moneyin.v2.debin.processing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.debin.commons.DebinV2BaseResponse
import com.mercadopago.android.moneyin.v2.debin.processing.model.DebinV2CheckResponse
import com.mercadopago.android.moneyin.v2.debin.processing.model.DebinV2CheckStatusApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class DebinV2ProcessingViewModel(
    val api: DebinV2CheckStatusApi = DebinV2CheckStatusApi()
) : ViewModel() {

    companion object {
        private const val SUCCESS_STATUS = "success"
        private const val PENDING_STATUS = "pending"
        private const val ERROR_STATUS = "error"
        private const val PROCESSING_STATUS = "processing"
    }

    private val initialUiState: UiState = UiState.InitialUiState
    private val uiState: MutableStateFlow<UiState> = MutableStateFlow(initialUiState)
    /**
     * With no replay, an effect emitted while nothing is collecting is dropped, not delivered
     * later.
     */
    private val uiEffect: MutableSharedFlow<UiEffect> = MutableSharedFlow()

    private fun emitUiEffect(newUiEffect: UiEffect) {
        // Emit suspends, so it runs in its own coroutine and callers stay non-suspending.
        viewModelScope.launch {
            uiEffect.emit(newUiEffect)
        }
    }

    private fun getCheckStatus(payInId: String?) {
        viewModelScope.launch {
            val response = runCatching {
                api.checkStatus(payInId)
            }
            if (response.isSuccess) {
                val responseData = response.getOrNull()
                // A non-empty redirect skips the texts and status handling entirely.
                if (!responseData?.redirect.isNullOrEmpty()) {
                    redirectStatus(responseData?.redirect)
                } else {
                    updateUiState(UiState.ShowInfoUiState(responseData?.texts))
                    manageStatus(responseData, payInId)
                }
            }
            response.exceptionOrNull()?.let { error ->
                updateUiState(
                    UiState.ShowErrorUiState(
                        error,
                        ApiErrorNumber.DEBIN_CHECK_STATUS_ERROR_ID.value
                    )
                )
            }
        }
    }

    private fun getCheckStatusWithRetry(payInId: String?, retryTime: Long) {
        viewModelScope.launch {
            val response = runCatching {
                delay(retryTime)
                api.checkStatus(payInId)
            }
            // Retries leave the texts shown by the first check as they are; only a new error
            // replaces them.
            if (response.isSuccess) {
                manageStatus(response.getOrNull(), payInId)
            }
            response.exceptionOrNull()?.let { error ->
                updateUiState(
                    UiState.ShowErrorUiState(
                        error,
                        ApiErrorNumber.DEBIN_CHECK_STATUS_ERROR_ID.value
                    )
                )
            }
        }
    }

    private fun manageStatus(
        response: DebinV2BaseResponse<DebinV2CheckResponse>?,
        payInId: String?
    ) {
        // A missing model or status ends polling silently, and the UI keeps its last state.
        val model = response?.model ?: return
        val status = model.status ?: return
        // No else branch, so an unknown status also stops polling without changing the UI. For
        // example, "processing" with retryTime 3000 waits three seconds and checks again.
        when (status) {
            SUCCESS_STATUS,
            PENDING_STATUS,
            ERROR_STATUS -> redirectStatus(response.redirect)
            PROCESSING_STATUS -> getCheckStatusWithRetry(payInId, model.retryTime)
        }
    }

    private fun redirectStatus(redirect: String?) {
        // Runs on both redirect paths, direct and status-driven.
        api.resetAttempt()
        emitUiEffect(UiEffect.RedirectUiEffect(redirect))
    }

    private fun updateUiState(newUiState: UiState) {
        // Replaces the state outright, whatever the current value is.
        uiState.update { newUiState }
    }

    /**
     * Both events run the same check; EmitUiEventInvoker sends the retry event.
     */
    fun processUiEvent(uiEvent: UiEvent) {
        when (uiEvent) {
            is UiEvent.InitialUiEvent -> {
                getCheckStatus(uiEvent.payInId)
            }
            is UiEvent.RetryCheckStatusUiEvent -> {
                getCheckStatus(uiEvent.payInId)
            }
        }
    }

    /**
     * Read-only views, so only this class can emit.
     */
    fun uiEffect() = uiEffect.asSharedFlow()
    fun uiStates() = uiState.asStateFlow()
}
