/*
 * Builds the concrete SessionRepository class from repositories.impls over the shared
 * AdviceDataSourceFactory and Gson registrations.
 */
package com.mercadopago.payment.flow.fcu.core.di.module

import com.google.gson.Gson
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory
import com.mercadopago.payment.flow.fcu.core.repositories.impls.SessionRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * This type is not the SessionRepository interface that other factories resolve. Both dependencies
 * must be registered beforehand, or the cast throws.
 */
internal val sessionRepositoryFactory: (DiScope) -> SessionRepository = {
    SessionRepository(
        dataSource= DiContainer.serviceLocator.resolve(AdviceDataSourceFactory::class.java, null) as AdviceDataSourceFactory,
        gson= DiContainer.serviceLocator.resolve(Gson::class.java, null) as Gson
    )
}
