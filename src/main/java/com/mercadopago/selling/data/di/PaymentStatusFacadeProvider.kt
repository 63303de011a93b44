/*
 * Builds a PaymentStatusFacadeImpl behind the PaymentStatusFacade type, passing it the
 * SellingDataSource and UserSessionFacade that ServiceLocator resolves when invoke is called.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.facade.PaymentStatusFacade
import com.mercadopago.selling.data.facade.PaymentStatusFacadeImpl
import com.mercadopago.selling.data.facade.UserSessionFacade
import com.mercadopago.selling.di.impl.ServiceLocator

internal object PaymentStatusFacadeProvider : () -> PaymentStatusFacade {
    /**
     * Lookups run only when this factory is invoked, not when the object is initialised.
     */
    override fun invoke(): PaymentStatusFacade = PaymentStatusFacadeImpl(
        sellingDataSource = ServiceLocator.instance.get(SellingDataSource::class.java),
        userSessionFacade = ServiceLocator.instance.get(UserSessionFacade::class.java),
    )
}
