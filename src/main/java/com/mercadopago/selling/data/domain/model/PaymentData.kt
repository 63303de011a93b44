/*
 * Declares one suspending callback that receives a PaymentData value.
 */
package com.mercadopago.selling.data.domain.model

/**
 * Implemented by PaymentSuccessHandler.
 */
interface PaymentData {
    suspend fun invoke(paymentData: PaymentData): Unit
}
