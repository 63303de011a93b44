package com.mercadopago.payment.flow.fcu.core.di.module

import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PrinterRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * Needs only AdviceDataSourceFactory. A null or mistyped registration throws at the cast, before construction.
 */
internal val printerRepositoryFactory: (DiScope) -> PrinterRepository = {
    PrinterRepository(
        dataSource = DiContainer.serviceLocator.resolve(AdviceDataSourceFactory::class.java, null) as AdviceDataSourceFactory
    )
}
