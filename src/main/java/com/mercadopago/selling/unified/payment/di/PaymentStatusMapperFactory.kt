/*
 * Builds a new PaymentStatusMapper, which needs no dependencies, whenever invoke is called.
 */
package com.mercadopago.selling.unified.payment.di

import com.mercadopago.selling.unified.payment.data.mapper.PaymentStatusMapper

/**
 * Factory for creating [PaymentStatusMapper] instances.
 */
internal object PaymentStatusMapperFactory : () -> PaymentStatusMapper {
    override fun invoke(): PaymentStatusMapper {
        return PaymentStatusMapper()
    }
}
