/*
 * Constructs a new OrderMapper on every call and passes it an IvaRepository resolved from
 * ServiceLocator during that call rather than at initialization.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.domain.model.cashpayment.iva.IvaRepository
import com.mercadopago.selling.data.facade.mappers.OrderMapper
import com.mercadopago.selling.di.impl.ServiceLocator

/**
 * Factory for retrieving an instance of [OrderMapper].
 */
internal object OrderMapperFactory : () -> OrderMapper by {
    OrderMapper(ivaRepository = ServiceLocator.get(IvaRepository::class.java))
}
