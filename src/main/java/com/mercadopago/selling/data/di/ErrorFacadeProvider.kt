/*
 * Builds an ErrorFacadeImpl, exposed as ErrorFacade, from the SellingDataSource and ErrorMapper
 * that ServiceLocator returns; the lookups happen on each invoke rather than at object
 * initialisation.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.facade.ErrorFacade
import com.mercadopago.selling.data.facade.ErrorFacadeImpl
import com.mercadopago.selling.data.facade.mappers.ErrorMapper
import com.mercadopago.selling.di.impl.ServiceLocator

internal object ErrorFacadeProvider : () -> ErrorFacade {
    override fun invoke(): ErrorFacade {
        return ErrorFacadeImpl(
            sellingDataSource = ServiceLocator.instance.get(SellingDataSource::class.java),
            errorMapper = ServiceLocator.instance.get(ErrorMapper::class.java),
        )
    }
}
