package com.quanerex.android.cash_rails.store.restyle.presentation.viewmodel

import com.quanerex.android.cash_rails.business_component.panreveal.PanRevealState
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorCode
import com.quanerex.android.cash_rails.store.restyle.presentation.state.StoreDetailXState
import kotlinx.coroutines.flow.update

internal suspend fun StoreDetailXViewModel.requestPANReveal(operation: String, storeId: String, brand: String) {
    panRevealController.reveal(operation, storeId, brand)
        .onSuccess { nonce ->
            // The result only applies while the reveal is still pending.
            state.update { state ->
                if (state is StoreDetailXState.LoadedState && state.panReveal is PanRevealState.Loading) {
                    state.copy(
                        panReveal = PanRevealState.Revealed(nonce),
                    )
                } else {
                    state
                }
            }
        }
        .onFailure { error ->
            val currentState = state.value
            // A failure replaces the whole loaded screen with an ErrorState carrying
            // PAN_REVEAL_ERROR. It keeps the operation so a retry can repeat it.
            if (currentState is StoreDetailXState.LoadedState
                && currentState.panReveal is PanRevealState.Loading
            ) {
                state.value = StoreDetailXState.ErrorState(
                    errorCode = ErrorCode.PAN_REVEAL_ERROR,
                    errorLog = "PAN REVEAL - Error to get data from reveal endpoint",
                    error = error,
                    retryOperation = operation,
                )
            }
        }
}
