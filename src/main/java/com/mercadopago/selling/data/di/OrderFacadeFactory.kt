/*
 * Provides OrderFacade through a new OrderFacadeImpl per invocation, combining the selling data
 * source with an OrderMapper, both obtained from ServiceLocator when invoked.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.facade.OrderFacade
import com.mercadopago.selling.data.facade.OrderFacadeImpl
import com.mercadopago.selling.data.facade.mappers.OrderMapper
import com.mercadopago.selling.di.impl.ServiceLocator

/**
 * Factory for retrieving an instance of [OrderFacade]
 */
internal object OrderFacadeFactory : () -> OrderFacade by {
    /**
     * The concrete type is named only here; callers receive it typed as the interface.
     */
    OrderFacadeImpl(
        sellingDataSource = ServiceLocator.get(SellingDataSource::class.java),
        orderMapper = ServiceLocator.get(OrderMapper::class.java)
    )
}
