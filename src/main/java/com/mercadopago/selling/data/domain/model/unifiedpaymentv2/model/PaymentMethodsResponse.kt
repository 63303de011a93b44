/*
 * Declares a callable contract that consumes another PaymentMethodsResponse.
 */
package com.mercadopago.selling.data.domain.model.unifiedpaymentv2.model

/**
 * Implemented by GetPaymentMethodsUseCaseInvoke21.
 */
interface PaymentMethodsResponse {
    operator fun invoke(it: PaymentMethodsResponse): Unit
}
