/*
 * Wraps a Message as a POS connection event and emits it on the shared payment event bus.
 */
package com.mercadopago.mpos.fcu.services

import com.mercadopago.payment.flow.fcu.module.payment.FlowConnectionMessage
import com.mercadopago.payment.flow.fcu.module.payment.PaymentEventBus

internal suspend fun sendMessage(message: Message) {
    PaymentEventBus.emitEvent(FlowConnectionMessage.POSConnectionService(message))
}
