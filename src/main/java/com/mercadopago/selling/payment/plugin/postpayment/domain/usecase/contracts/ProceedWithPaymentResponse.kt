/*
 * Contract for a suspend callable that handles a payment status network response for a card
 * reading method, given an attemptCall callback.
 */
package com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.contracts

import com.mercadopago.selling.data.domain.model.CardReadingMethod
import com.mercadopago.selling.network.data.model.NetworkModel

interface ProceedWithPaymentResponse {

    suspend operator fun invoke(
        paymentStatusResource: NetworkModel,
        readMethod: CardReadingMethod,
        attemptCall: suspend () -> Unit,
    )
}
