/*
 * Declares a PostPaymentRetryUseCase backed by the post-payment cache repository, with no body of
 * its own.
 */
package com.mercadopago.selling.payment.plugin.postpayment.domain.usecase

import com.mercadopago.selling.payment.plugin.postpayment.domain.repository.PostPaymentCacheRepository

class PaymentRepositoryUseCase(
    private val repository: PostPaymentCacheRepository
) : PostPaymentRetryUseCase
