/*
 * Implements PostPaymentContract around a PostPaymentCacheRepository held in a private field; the
 * class body declares no members of its own.
 */
package com.mercadopago.selling.payment.plugin.postpayment.domain.usecase

import com.mercadopago.selling.payment.plugin.postpayment.domain.repository.PostPaymentCacheRepository
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.contracts.PostPaymentContract

class PostPaymentUseCase(
    private val repository: PostPaymentCacheRepository
) : PostPaymentContract {
}
