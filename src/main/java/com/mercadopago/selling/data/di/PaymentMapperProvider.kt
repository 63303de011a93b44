/*
 * Creates a new PaymentMapper on each invoke, with an inferred return type.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.facade.mappers.PaymentMapper

internal object PaymentMapperProvider : () -> PaymentMapper {
    override fun invoke() = PaymentMapper()
}
