/*
 * Wraps an intent dispatcher as a no-argument function; each call dispatches
 * CardTypeIntent.ToggleJurosResponsibility and nothing else.
 */
package com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.ui.compose

import com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.viewmodel.intent.CardTypeIntent

internal class CardTypeCloseCallback(
    private val onDispatchIntent: (CardTypeIntent) -> Unit,
) : () -> Unit {

    override operator fun invoke() {
        onDispatchIntent(CardTypeIntent.ToggleJurosResponsibility)
    }
}
