/*
 * Returns a fresh SellingFacadeImpl each time it is invoked, built from the selling data source
 * and the UserFacade as ServiceLocator resolves them during that call.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.facade.SellingFacade
import com.mercadopago.selling.data.facade.SellingFacadeImpl
import com.mercadopago.selling.data.facade.UserFacade
import com.mercadopago.selling.di.impl.ServiceLocator

/**
 * Factory for retrieving an instance of [SellingFacade]
 */
internal object SellingFacadeFactory : () -> SellingFacade by {
    SellingFacadeImpl(
        sellingDataSource = ServiceLocator.get(SellingDataSource::class.java),
        userFacade = ServiceLocator.get(UserFacade::class.java)
    )
}
