package com.mercadopago.payment.flow.fcu.core.di.module

import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.module.utm.data.UtmDataSource

/**
 * Wraps the shared AdviceDataSourceFactory from the global locator. The scope parameter is never read.
 */
internal val utmDataSourceFactory: (DiScope) -> UtmDataSource = {
    UtmDataSource(
        dataSource= DiContainer.serviceLocator.resolve(AdviceDataSourceFactory::class.java, null) as AdviceDataSourceFactory
    )
}
