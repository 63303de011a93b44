package com.mercadopago.payment.flow.fcu.core.di.module

import com.google.gson.Gson
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory
import com.mercadopago.payment.flow.fcu.core.repositories.impls.JsonRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * Resolves AdviceDataSourceFactory and Gson from the global locator on every call, so both must be registered
 * first.
 */
internal val jsonRepositoryFactory: (DiScope) -> JsonRepository = {
    JsonRepository(
        dataSource = DiContainer.serviceLocator.resolve(AdviceDataSourceFactory::class.java, null) as AdviceDataSourceFactory,
        gson = DiContainer.serviceLocator.resolve(Gson::class.java, null) as Gson
    )
}
