/*
 * Assembles the SellingFacadeImpl returned as SellingFacade from seven collaborators resolved
 * through ServiceLocator: the data source, four mappers for amounts, items, facade data and
 * discounts, the user session facade and the IvaCalculator.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.domain.model.cashpayment.iva.IvaCalculator
import com.mercadopago.selling.data.facade.SellingFacade
import com.mercadopago.selling.data.facade.SellingFacadeImpl
import com.mercadopago.selling.data.facade.UserSessionFacade
import com.mercadopago.selling.data.facade.mappers.AmountMapper
import com.mercadopago.selling.data.facade.mappers.DiscountMapper
import com.mercadopago.selling.data.facade.mappers.FacadeMapper
import com.mercadopago.selling.data.facade.mappers.ItemMapper
import com.mercadopago.selling.di.impl.ServiceLocator

internal object SellingFacadeProvider : () -> SellingFacade {
    override fun invoke(): SellingFacade {
        // Named arguments tie each lookup to its parameter, so reordering them here cannot swap
        // dependencies; every lookup runs on each invoke, so all seven types must be registered
        // before the first call.
        return SellingFacadeImpl(
            sellingDataSource = ServiceLocator.instance.get(SellingDataSource::class.java),
            amountMapper = ServiceLocator.instance.get(AmountMapper::class.java),
            itemMapper = ServiceLocator.instance.get(ItemMapper::class.java),
            facadeMapper = ServiceLocator.instance.get(FacadeMapper::class.java),
            userSessionFacade = ServiceLocator.instance.get(UserSessionFacade::class.java),
            discountMapper = ServiceLocator.instance.get(DiscountMapper::class.java),
            ivaCalculator = ServiceLocator.instance.get(IvaCalculator::class.java),
        )
    }
}
