package com.mercadopago.payment.flow.fcu.core.di.module

import com.google.gson.Gson
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory
import com.mercadopago.payment.flow.fcu.core.repositories.impls.GsonRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * Resolves AdviceDataSourceFactory and Gson from DiContainer rather than from the passed scope, which is never
 * read.
 */
internal val gsonRepositoryFactory: (DiScope) -> GsonRepository = {
    GsonRepository(
        dataSource= DiContainer.serviceLocator.resolve(AdviceDataSourceFactory::class.java, null) as AdviceDataSourceFactory,
        gson= DiContainer.serviceLocator.resolve(Gson::class.java, null) as Gson
    )
}
