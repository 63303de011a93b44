/*
 * Binds a use case to one PostPaymentInput, so the attempt can later run as an argument-less
 * suspend call that forwards to onAttempt.
 */
package com.mercadopago.selling.payment.plugin.postpayment.domain.usecase

import com.mercadopago.selling.data.domain.model.postpayment.PostPaymentInput

internal class PostPaymentUseCaseOnAttempt2(private val useCase: PostPaymentUseCase, 
        private val postPaymentInput: PostPaymentInput) {
    suspend operator fun invoke() {
        useCase.onAttempt(postPaymentInput)
    }
}
