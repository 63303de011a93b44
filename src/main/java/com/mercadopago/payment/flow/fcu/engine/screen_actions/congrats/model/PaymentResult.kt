/*
 * Immutable bundle of a finished payment: the post response, card type and installment count, plus
 * integrator data that may be null.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.congrats.model

import com.mercadopago.payment.flow.fcu.core.vo.payments.PaymentPostResponse
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorData

data class PaymentResult(
    val integratorData: IntegratorData?,
    val paymentResponse: PaymentPostResponse,
    val cardType: CardType,
    val installments: Int
)
