/*
 * Reveals the masked PAN for an operation and stores it in the content state. Both outcomes act
 * only while the state is ContentState with an Initial reveal, so a late or repeated result never
 * replaces a PAN already shown.
 */
package com.quanerex.android.cash_rails.business_component.shortcutmodal.presentation.viewmodel

import com.quanerex.android.cash_rails.business_component.panreveal.PanRevealResult
import com.quanerex.android.cash_rails.business_component.shortcutmodal.presentation.state.ShortcutState
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorCode

import kotlinx.coroutines.flow.update

internal suspend fun ShortcutModalViewModel.requestPANReveal(
    operation: String,
    storeId: String,
    brand: String
) {
    panRevealController.revealPan(operation, storeId, brand)
        .onSuccess { maskedPAN ->
            state.update { state ->
                if (state is ShortcutState.ContentState && state.panReveal is PanRevealResult.Initial) {
                    // update retries against the latest state, so a concurrent change is not lost.
                    state.copy(panReveal = PanRevealResult.Revealed(maskedPAN))
                } else {
                    // Any other state, such as loading, error or an already revealed PAN, is kept
                    // as is.
                    state
                }
            }
        }.onFailure {
            val currState: ShortcutState? = state.value
            if (currState is ShortcutState.ContentState
                && currState.panReveal is PanRevealResult.Initial
            ) {
                // The failure replaces the whole screen with ErrorState, tagged with the operation
                // as tracking id.
                state.value = ShortcutState.ErrorState(
                    code = ErrorCode.PAN_REVEAL_ERROR,
                    description = "PAN REVEAL - Error to get data from reveal endpoint",
                    throwable = it,
                    trackingId = operation
                )
            }
        }
}
