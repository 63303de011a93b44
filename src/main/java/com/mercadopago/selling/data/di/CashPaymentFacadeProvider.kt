/*
 * Supplies a CashPaymentFacadeImpl behind the CashPaymentFacade type, wiring in the
 * SellingDataSource and IvaCalculator resolved from ServiceLocator.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.domain.model.cashpayment.iva.IvaCalculator
import com.mercadopago.selling.data.facade.CashPaymentFacade
import com.mercadopago.selling.data.facade.CashPaymentFacadeImpl
import com.mercadopago.selling.di.impl.ServiceLocator

internal object CashPaymentFacadeProvider : () -> CashPaymentFacade {
    /**
     * The lookups run on every invoke, not when the object is initialised, so both dependencies
     * only need to be registered before the first call.
     */
    override fun invoke(): CashPaymentFacade = CashPaymentFacadeImpl(
        sellingDataSource = ServiceLocator.instance.get(SellingDataSource::class.java),
        ivaCalculator = ServiceLocator.instance.get(IvaCalculator::class.java),
    )
}
