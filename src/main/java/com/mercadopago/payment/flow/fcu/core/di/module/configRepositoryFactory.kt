package com.mercadopago.payment.flow.fcu.core.di.module

import com.google.gson.Gson
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory
import com.mercadopago.payment.flow.fcu.core.repositories.impls.ConfigRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * Same AdviceDataSourceFactory and Gson wiring as JsonRepository. A missing or mistyped registration fails at
 * the cast.
 */
internal val configRepositoryFactory: (DiScope) -> ConfigRepository = {
    ConfigRepository(
        dataSource = DiContainer.serviceLocator.resolve(AdviceDataSourceFactory::class.java, null) as AdviceDataSourceFactory,
        gson = DiContainer.serviceLocator.resolve(Gson::class.java, null) as Gson
    )
}
