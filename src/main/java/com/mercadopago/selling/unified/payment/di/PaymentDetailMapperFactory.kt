/*
 * Builds a new PaymentDetailMapper, which takes no dependencies, on every invoke call.
 */
package com.mercadopago.selling.unified.payment.di

import com.mercadopago.selling.unified.payment.data.mapper.PaymentDetailMapper

/**
 * Factory for creating [PaymentDetailMapper] instances.
 */
internal object PaymentDetailMapperFactory : () -> PaymentDetailMapper {
    override fun invoke(): PaymentDetailMapper {
        return PaymentDetailMapper()
    }
}
