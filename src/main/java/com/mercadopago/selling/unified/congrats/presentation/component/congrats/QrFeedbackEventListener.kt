/*
 * Forwards every CongratsEvent to the QR component's onEvent, letting that component serve as a
 * plain callback function.
 */
package com.mercadopago.selling.unified.congrats.presentation.component.congrats

import com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats.CongratsEvent

internal class QrFeedbackEventListener(
    private val receiver: QrFeedbackComponent
) : Function1<CongratsEvent, Unit> {

    override fun invoke(event: CongratsEvent) {
        receiver.onEvent(event)
    }
}
