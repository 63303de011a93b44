/*
 * Builds a CardFacadeImpl on each invoke and returns it as the CardFacade type, so callers never
 * depend on the implementation class.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.facade.CardFacade
import com.mercadopago.selling.data.facade.CardFacadeImpl
import com.mercadopago.selling.data.facade.UserSessionFacade
import com.mercadopago.selling.data.facade.mappers.AmountMapper
import com.mercadopago.selling.di.impl.ServiceLocator

internal object CardFacadeProvider : () -> CardFacade {
    override fun invoke(): CardFacade {
        // The arguments are positional, so their order must match the CardFacadeImpl constructor;
        // each dependency is looked up in ServiceLocator only when invoke runs.
        return CardFacadeImpl(
            ServiceLocator.instance.get(SellingDataSource::class.java),
            ServiceLocator.instance.get(AmountMapper::class.java),
            ServiceLocator.instance.get(UserSessionFacade::class.java),
        )
    }
}
