package com.mercadopago.payment.flow.fcu.core.di.module

import com.google.gson.Gson
import com.mercadopago.payment.flow.fcu.core.datasources.DataSource
import com.mercadopago.payment.flow.fcu.core.repositories.impls.ConfigRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * Same DataSource and Gson wiring as JsonRepository. A missing or mistyped registration fails at
 * the cast.
 */
internal val configRepositoryFactory: (DiScope) -> ConfigRepository = {
    ConfigRepository(
        dataSource = DiContainer.serviceLocator.resolve(DataSource::class.java, null) as DataSource,
        gson = DiContainer.serviceLocator.resolve(Gson::class.java, null) as Gson
    )
}
