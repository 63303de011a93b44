/*
 * Wraps an intent callback as a no-argument action that sends CardTypeIntent.Continue on every
 * call, so the dispatcher can be passed wherever a () -> Unit is required.
 */
package com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.ui.compose

import com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.viewmodel.intent.CardTypeIntent

@Suppress("FunctionName")
internal class CardTypeFooterReadyAction(
    private val onDispatchIntent: (CardTypeIntent) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onDispatchIntent(CardTypeIntent.Continue)
    }

}
