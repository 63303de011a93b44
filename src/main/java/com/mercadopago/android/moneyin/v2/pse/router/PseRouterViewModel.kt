/*
 * Keeps the PSE router screen state and fetches the redirect target. An event from the activity
 * starts getRouter, which calls PseRouterApi in viewModelScope. A redirect that is not empty is
 * sent once through the uiEffect shared flow. Any other outcome becomes a ShowErrorUiState in the
 * uiState state flow, which starts as IdleUiState.
 */
package com.mercadopago.android.moneyin.v2.pse.router

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.debin.router.exception.InvalidRouterException
import com.mercadopago.android.moneyin.v2.pse.router.model.PseRouterApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PseRouterViewModel(
    val api: PseRouterApi = PseRouterApi(),
) : ViewModel() {

    private val initialUiState: PseRouterUiState = PseRouterUiState.IdleUiState

    private val uiState: MutableStateFlow<PseRouterUiState> = MutableStateFlow(initialUiState)

    /**
     * Has no replay and no buffer, so emit suspends until each current collector has taken the
     * effect, and an effect emitted with no collector is dropped.
     */
    private val uiEffect: MutableSharedFlow<PseRouterUiEffect> = MutableSharedFlow()

    private fun emitUiEffect(newUiEffect: PseRouterUiEffect) {
        // Emits in its own coroutine, so getRouter's coroutine does not wait on slow collectors.
        viewModelScope.launch {
            uiEffect.emit(newUiEffect)
        }
    }

    private fun getRouter(
        amount: Double,
        from: String?,
        bankId: String?,
    ) {
        viewModelScope.launch {
            // Any exception thrown by the api call goes to onFailure and then to manageError, so a
            // failed request ends as an error state instead of escaping the coroutine.
            runCatching {
                api.getRouter(
                    amount = amount,
                    from = from,
                    bankId = bankId,
                )
            }.onSuccess {
                // Only a redirect that is not empty becomes an effect. Anything else is shown as
                // GENERIC_ERROR, apart from request failures.
                if (!it.redirect.isNullOrEmpty()) {
                    emitUiEffect(PseRouterUiEffect.RedirectUiEffect(it.redirect.orEmpty()))
                } else {
                    // A response whose redirect is null or empty ends here, with
                    // InvalidRouterException and code GENERIC_ERROR.
                    updateUiState(
                        PseRouterUiState.ShowErrorUiState(
                            error = InvalidRouterException(),
                            code = ApiErrorNumber.GENERIC_ERROR.value,
                        ),
                    )
                }
            }.onFailure(::manageError)
        }
    }

    /**
     * Request failures keep the thrown error and use PSE_ROUTER_ERROR_ID, which sets them apart
     * from the empty-redirect case.
     */
    private fun manageError(error: Throwable) {
        updateUiState(
            PseRouterUiState.ShowErrorUiState(
                error = error,
                code = ApiErrorNumber.PSE_ROUTER_ERROR_ID.value,
            ),
        )
    }

    private fun updateUiState(newUiState: PseRouterUiState) {
        uiState.update { newUiState }
    }

    fun processUiEvent(uiEvent: PseRouterUiEvent) {
        // Both events run the same request with the values they carry. Neither sets the state back
        // to IdleUiState first.
        when (uiEvent) {
            is PseRouterUiEvent.InitialUiEvent ->
                getRouter(
                    amount = uiEvent.amount,
                    from = uiEvent.from,
                    bankId = uiEvent.bankId,
                )
            is PseRouterUiEvent.RetryRouterUiEvent ->
                getRouter(
                    amount = uiEvent.amount,
                    from = uiEvent.from,
                    bankId = uiEvent.bankId,
                )
        }
    }

    fun uiEffect(): SharedFlow<PseRouterUiEffect> = uiEffect.asSharedFlow()

    fun uiStates(): StateFlow<PseRouterUiState> = uiState.asStateFlow()
}
