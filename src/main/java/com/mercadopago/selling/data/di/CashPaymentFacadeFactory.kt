/*
 * Supplies CashPaymentFacade as a no-argument function whose invoke() builds a fresh
 * CashPaymentFacadeImpl, so callers see only the interface and the implementation is chosen here.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.domain.model.cashpayment.iva.IvaRepository
import com.mercadopago.selling.data.facade.CashPaymentFacade
import com.mercadopago.selling.data.facade.CashPaymentFacadeImpl
import com.mercadopago.selling.di.impl.ServiceLocator

/**
 * Factory for retrieving an instance of [CashPaymentFacade]
 */
internal object CashPaymentFacadeFactory : () -> CashPaymentFacade by {
    /**
     * Both dependencies are looked up on every call, in the order written, so both types need to
     * be resolvable at that moment.
     */
    CashPaymentFacadeImpl(
        sellingDataSource = ServiceLocator.get(SellingDataSource::class.java),
        ivaRepository = ServiceLocator.get(IvaRepository::class.java)
    )
}
