/*
 * Drives a recurrence routing screen: a UI event triggers a router API call, success is sent out
 * as a one-time redirect effect, and failure becomes an error UI state. Screen state lives in a
 * StateFlow that starts at Idle. Redirects go through a SharedFlow with no replay, so a redirect
 * emitted while nothing collects is dropped.
 */
package com.mercadopago.android.moneyin.v2.recurrence.router

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.recurrence.router.model.RecurrenceRouterApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RecurrenceRouteViewModel(
    private val api: RecurrenceRouterApi = RecurrenceRouterApi(),
) : ViewModel() {

    private val initialUiState: RecurrenceRouteUiState = RecurrenceRouteUiState.Idle

    private val uiState: MutableStateFlow<RecurrenceRouteUiState> = MutableStateFlow(initialUiState)

    private val uiEffect: MutableSharedFlow<UiEffect> = MutableSharedFlow()

    private fun emitUiEffect(newUiEffect: UiEffect) {
        // Emitting in its own coroutine keeps callers from waiting while a collector is slow to
        // take the effect.
        viewModelScope.launch {
            uiEffect.emit(newUiEffect)
        }
    }

    /**
     * Initial load and retry share this path, and either id may be null.
     */
    private fun getRouter(accountId: String? = null, externalAccountId: String? = null) {
        viewModelScope.launch {
            runCatching {
                // Resetting to Idle first clears an earlier error state, so a retry leaves the
                // error view while the request runs.
                updateUiState(RecurrenceRouteUiState.Idle)
                api.getRouter(accountId, externalAccountId)
            }.onSuccess { response ->
                emitUiEffect(UiEffect.RedirectUiEffect(response.redirect))
            }.onFailure { exception ->
                updateUiState(
                    RecurrenceRouteUiState.ShowErrorUiState(exception, ApiErrorNumber.REC_ROUTER_ERROR_CODE.value)
                )
            }
        }
    }

    private fun updateUiState(newUiState: RecurrenceRouteUiState) {
        uiState.update {
            newUiState
        }
    }

    fun uiEffect() = uiEffect.asSharedFlow()

    fun uiStates() = uiState.asStateFlow()

    fun processUiEvent(uiEvent: RecurrenceRouteUiEvent) {
        // Both events run the same request with the ids carried by the event.
        when(uiEvent) {
            is RecurrenceRouteUiEvent.InitialUiEvent -> {
                getRouter(uiEvent.accountId, uiEvent.externalAccountId)
            }

            is RecurrenceRouteUiEvent.RetryGetRouterUiEvent -> {
                getRouter(uiEvent.accountId, uiEvent.externalAccountId)
            }
        }
    }
}
