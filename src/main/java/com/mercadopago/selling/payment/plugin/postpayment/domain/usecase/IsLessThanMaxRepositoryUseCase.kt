/*
 * Declares a PostPaymentReportUseCase backed by the post-payment cache repository, with no members
 * of its own.
 */
package com.mercadopago.selling.payment.plugin.postpayment.domain.usecase

import com.mercadopago.selling.payment.plugin.postpayment.domain.repository.PostPaymentCacheRepository

class IsLessThanMaxRepositoryUseCase(
    private val repository: PostPaymentCacheRepository
) : PostPaymentReportUseCase
