package com.mercadopago.payment.flow.fcu.core.di.module

import com.mercadopago.payment.flow.fcu.core.datasources.DataSource
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PrinterRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * Needs only DataSource. A null or mistyped registration throws at the cast, before construction.
 */
internal val printerRepositoryFactory: (DiScope) -> PrinterRepository = {
    PrinterRepository(
        dataSource = DiContainer.serviceLocator.resolve(DataSource::class.java, null) as DataSource
    )
}
