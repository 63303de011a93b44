/*
 * Builds a PaymentMethodFacadeImpl on every invocation from the selling data source, the
 * PaymentMapper and the UserFacade, each resolved from ServiceLocator in that call.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.facade.PaymentMethodFacade
import com.mercadopago.selling.data.facade.PaymentMethodFacadeImpl
import com.mercadopago.selling.data.facade.UserFacade
import com.mercadopago.selling.data.facade.mappers.PaymentMapper
import com.mercadopago.selling.di.impl.ServiceLocator

/**
 * Factory for retrieving an instance of [PaymentMethodFacade]
 */
internal object PaymentMethodFacadeFactory : () -> PaymentMethodFacade by {
    /**
     * The same PaymentMapper and UserFacade types also feed PaymentFacadeFactory and
     * PaymentProcessorFactory.
     */
    PaymentMethodFacadeImpl(
        sellingDataSource = ServiceLocator.get(SellingDataSource::class.java),
        paymentMapper = ServiceLocator.get(PaymentMapper::class.java),
        userFacade = ServiceLocator.get(UserFacade::class.java)
    )
}
