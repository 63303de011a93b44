/*
 * Exposes the cancelled-payment feedback feature and fetches its data as a String inside a Result.
 */
package com.mercadopago.selling.data.system.paymentcancelledfeedback

import com.mercadopago.selling.data.domain.model.SellingFeature

/**
 * Implemented by PaymentCancelledFeedbackUseCase.
 */
interface PaymentCancelledFeedbackScreen {
    val sellingFeature: SellingFeature

    fun getFeatureData(): Result<String>
}
