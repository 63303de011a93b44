package com.mercadopago.payment.flow.fcu.core.di.module

import com.google.gson.Gson
import com.mercadopago.payment.flow.fcu.core.datasources.DataSource
import com.mercadopago.payment.flow.fcu.core.repositories.impls.JsonRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * Resolves DataSource and Gson from the global locator on every call, so both must be registered
 * first.
 */
internal val jsonRepositoryFactory: (DiScope) -> JsonRepository = {
    JsonRepository(
        dataSource = DiContainer.serviceLocator.resolve(DataSource::class.java, null) as DataSource,
        gson = DiContainer.serviceLocator.resolve(Gson::class.java, null) as Gson
    )
}
