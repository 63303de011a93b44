/*
 * Wraps an intent dispatcher and a shared visibility flag as a no-argument callback that clears
 * the flag, then dispatches CardTypeIntent.CloseInstallments.
 */
package com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.ui.compose

import androidx.compose.runtime.MutableState
import com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.viewmodel.intent.CardTypeIntent

internal class CardTypeDismissCallback(
    private val onDispatchIntent: (CardTypeIntent) -> Unit,
    private val installmentListVisibility: MutableState<Boolean>,
) : () -> Unit {

    override operator fun invoke() {
        // Set before the dispatch, so the flag already reads false by the time onDispatchIntent
        // runs.
        installmentListVisibility.value = false
        onDispatchIntent(CardTypeIntent.CloseInstallments)
    }
}
