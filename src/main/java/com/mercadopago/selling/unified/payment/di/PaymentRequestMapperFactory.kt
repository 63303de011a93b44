/*
 * Builds a new PaymentRequestMapper, which takes no dependencies, on each call to invoke.
 */
package com.mercadopago.selling.unified.payment.di

import com.mercadopago.selling.unified.payment.data.mapper.PaymentRequestMapper

/**
 * Factory for creating [PaymentRequestMapper] instances.
 */
internal object PaymentRequestMapperFactory : () -> PaymentRequestMapper {
    override fun invoke(): PaymentRequestMapper {
        return PaymentRequestMapper()
    }
}
