package com.mercadopago.payment.flow.fcu.core.di.module

import com.google.gson.Gson
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory
import com.mercadopago.payment.flow.fcu.core.repositories.impls.NotificationRepositoryImpl
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * Uses the same AdviceDataSourceFactory and Gson pair as the other JSON-backed repositories. Only the global
 * locator is consulted, never the scope argument.
 */
internal val notificationRepositoryImplFactory: (DiScope) -> NotificationRepositoryImpl = {
    NotificationRepositoryImpl(
        dataSource = DiContainer.serviceLocator.resolve(AdviceDataSourceFactory::class.java, null) as AdviceDataSourceFactory,
        gson = DiContainer.serviceLocator.resolve(Gson::class.java, null) as Gson,
    )
}
