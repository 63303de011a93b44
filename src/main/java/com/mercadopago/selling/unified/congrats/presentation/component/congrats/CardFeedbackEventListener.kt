/*
 * Forwards every CongratsEvent to the credit card screen's onEvent, letting that screen serve as a
 * plain event callback.
 */
package com.mercadopago.selling.unified.congrats.presentation.component.congrats

import com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats.CongratsEvent

internal class CardFeedbackEventListener(
    private val receiver: CreditCardCongratsScreen
) : Function1<CongratsEvent, Unit> {

    override fun invoke(event: CongratsEvent) {
        receiver.onEvent(event)
    }
}
