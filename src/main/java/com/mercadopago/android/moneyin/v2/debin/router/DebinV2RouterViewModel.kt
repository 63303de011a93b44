/*
 * Fetches a redirect from the API and turns the result into either a one-time navigation effect or
 * an error state. Each incoming event starts the same fetch in viewModelScope. A non-empty
 * redirect is emitted as RedirectUiEffect on a shared flow. An empty redirect or a thrown
 * exception replaces the state with ShowErrorUiState, each with its own error code.
 */
package com.mercadopago.android.moneyin.v2.debin.router

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.debin.router.exception.InvalidRouterException
import com.mercadopago.android.moneyin.v2.debin.router.model.DebinV2RouterApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DebinV2RouterViewModel(val api: DebinV2RouterApi = DebinV2RouterApi()) :
    ViewModel() {

    private val initialUiState: UiState = UiState.InitialUiState

    private val uiState = MutableStateFlow(initialUiState)
    /**
     * No replay is configured, so a redirect emitted while nobody collects is dropped rather than
     * delivered later.
     */
    private val uiEffect = MutableSharedFlow<UiEffect>()

    private fun emitUiEffect(newUiEffect: UiEffect) {
        viewModelScope.launch {
            uiEffect.emit(newUiEffect)
        }
    }

    private fun getRouter() {
        viewModelScope.launch {
            // runCatching sends any exception from the API call to manageError instead of letting
            // it escape the coroutine.
            kotlin.runCatching { api.getRouter() }
                .onSuccess {
                    // Only a usable redirect leads to navigation; anything else is shown as an error
                    if (!it.redirect.isNullOrEmpty()) {
                        emitUiEffect(UiEffect.RedirectUiEffect(it.redirect ?: ""))
                    } else {
                        updateUiState(
                            UiState.ShowErrorUiState(
                                InvalidRouterException(),
                                ApiErrorNumber.GENERIC_ERROR.value
                            )
                        )
                    }
                }.onFailure(::manageError)
        }
    }

    private fun manageError(error: Throwable) {
        // Thrown failures use the router-specific error number, whereas an empty redirect uses the
        // generic one.
        updateUiState(UiState.ShowErrorUiState(error, ApiErrorNumber.DEBIN_ROUTER_ERROR_ID.value))
    }

    private fun updateUiState(newUiState: UiState) {
        uiState.update { newUiState }
    }

    fun uiEffect(): SharedFlow<UiEffect> = uiEffect.asSharedFlow()
    fun uiStates(): StateFlow<UiState> = uiState.asStateFlow()

    /**
     * Retry and route are handled the same way, and each call launches a new fetch, so repeated
     * events can run overlapping requests.
     */
    fun processUiEvent(uiEvent: RouterUiEvent) {
        when (uiEvent) {
            RouterUiEvent.RetryUiEvent -> getRouter()
            RouterUiEvent.RouteUiEvent -> getRouter()
        }
    }

    companion object {
        private const val ERROR_MESSAGE = "redirect error"
    }
}
