package com.mercadopago.payment.flow.fcu.core.di.module

import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory
import com.mercadopago.payment.flow.fcu.core.repositories.impls.IntegrationRepositoryImpl
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * The scope argument is never read. Each invocation builds a new IntegrationRepositoryImpl over
 * the resolved AdviceDataSourceFactory.
 */
internal val integrationRepositoryFactory: (DiScope) -> IntegrationRepositoryImpl = {
    IntegrationRepositoryImpl(
        dataSource = DiContainer.serviceLocator.resolve(AdviceDataSourceFactory::class.java, null) as AdviceDataSourceFactory
    )
}
