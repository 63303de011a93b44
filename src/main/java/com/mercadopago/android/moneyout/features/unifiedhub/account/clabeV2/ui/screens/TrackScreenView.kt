/*
 * Reports the screen view once per flag: the first Success state passes its transfer method and
 * SuccessIntra passes null, and both then set the flag so later calls skip tracking.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.screens

import androidx.compose.runtime.b0

import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.ValidateAccountUiState

private fun trackScreenView(
    hasTrackedView: b0<Boolean>,
    state: ValidateAccountUiState,
    onTrackView: (String?) -> Unit
) {
    // Other states leave the flag false, so a later success state is still tracked.
    if (!hasTrackedView.value) {
        when (state) {
            is ValidateAccountUiState.Success -> {
                onTrackView(state.transferMethod)
                hasTrackedView.value = true
            }

            is ValidateAccountUiState.SuccessIntra -> {
                onTrackView(null)
                hasTrackedView.value = true
            }

            else -> Unit
        }
    }
}
