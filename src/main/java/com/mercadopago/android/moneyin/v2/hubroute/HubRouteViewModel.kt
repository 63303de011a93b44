/*
 * Fetches the hub route for an optional origin and reports the result to the screen.
 * processUiEvent starts a fetch in viewModelScope. The state flow switches to loading, and it
 * switches to an error state if the fetch fails. A successful fetch is sent as a one-shot redirect
 * effect on a shared flow, and the state stays at loading.
 */
package com.mercadopago.android.moneyin.v2.hubroute

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.hubroute.HubRouteUiEffect.RedirectUiEffect
import com.mercadopago.android.moneyin.v2.hubroute.HubRouteUiEvent.InitialUiEvent
import com.mercadopago.android.moneyin.v2.hubroute.HubRouteUiEvent.RetryGetRouteUiEvent
import com.mercadopago.android.moneyin.v2.hubroute.HubRouteUiState.LoadingUiState
import com.mercadopago.android.moneyin.v2.hubroute.HubRouteUiState.ShowErrorUiState
import com.mercadopago.android.moneyin.v2.hubroute.model.RouteClient
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HubRouteViewModel(
    private val api: RouteClient = RouteClient()
) : ViewModel() {

    private val initialUiState: HubRouteUiState = HubRouteUiState.LoadingUiState
    private val uiState = MutableStateFlow(initialUiState)
    /**
     * With no replay and no buffer, a redirect emitted while no collector is subscribed is lost.
     */
    private val uiEffect = MutableSharedFlow<HubRouteUiEffect>()

    private fun emitUiEffect(newUiEffect: HubRouteUiEffect) {
        viewModelScope.launch {
            uiEffect.emit(newUiEffect)
        }
    }

    private fun getRoute(from: String?) {
        viewModelScope.launch {
            // Any exception from fetchRoute lands in onFailure, which reports it under the
            // transversal router code.
            runCatching {
                // This is set before the call, so a retry clears a shown error while the new
                // request runs.
                updateUiState(LoadingUiState)
                api.fetchRoute(from)
            }.onSuccess { route ->
                emitUiEffect(RedirectUiEffect(route.redirect))
            }.onFailure {
                updateUiState(
                    ShowErrorUiState(
                    error = it,
                    code = ApiErrorNumber.TRANSVERSAL_ROUTER_ERROR_CODE.value
                ))
            }
        }
    }

    private fun updateUiState(newUiState: HubRouteUiState) {
        // A StateFlow skips values equal to its current one, so setting LoadingUiState while
        // already loading does not notify collectors again.
        uiState.update { newUiState }
    }

    fun uiEffect(): SharedFlow<HubRouteUiEffect> {
        return uiEffect.asSharedFlow()
    }

    fun uiStates(): StateFlow<HubRouteUiState> = uiState.asStateFlow()

    /**
     * Both events run the same fetch; a second call while a fetch is running starts another,
     * independent request.
     */
    fun processUiEvent(uiEvent: HubRouteUiEvent) {
        when (uiEvent) {
            is InitialUiEvent -> getRoute(uiEvent.from)
            is RetryGetRouteUiEvent -> getRoute(uiEvent.from)
        }
    }
}
