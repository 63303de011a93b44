package com.mercadopago.payment.flow.fcu.core.di.module

import com.google.gson.Gson
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory
import com.mercadopago.payment.flow.fcu.core.repositories.impls.ReceiptRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * Each invocation constructs a new ReceiptRepository. AdviceDataSourceFactory and Gson must already be
 * registered, or the cast throws.
 */
internal val receiptRepositoryFactory: (DiScope) -> ReceiptRepository = {
    ReceiptRepository(
        dataSource = DiContainer.serviceLocator.resolve(AdviceDataSourceFactory::class.java, null) as AdviceDataSourceFactory,
        gson = DiContainer.serviceLocator.resolve(Gson::class.java, null) as Gson
    )
}
