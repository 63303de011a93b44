/*
 * Assembles a CompositeRepository from three registrations in DiContainer.serviceLocator: the
 * AdviceDataSourceFactory plus the SessionRepository and PixKeyRepository interfaces.
 */
package com.mercadopago.payment.flow.fcu.core.di.module

import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory
import com.mercadopago.payment.flow.fcu.core.repositories.impls.CompositeRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PixKeyRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * The three lookups run in argument order, so a missing AdviceDataSourceFactory throws before
 * either repository is resolved. SessionRepository here is the interfaces type, not the impls
 * class.
 */
internal val compositeRepositoryFactory: (DiScope) -> CompositeRepository = {
    CompositeRepository(
        dataSource = DiContainer.serviceLocator.resolve(AdviceDataSourceFactory::class.java, null) as AdviceDataSourceFactory,
        sessionRepository = DiContainer.serviceLocator.resolve(SessionRepository::class.java, null) as SessionRepository,
        pixKeyRepository = DiContainer.serviceLocator.resolve(PixKeyRepository::class.java, null) as PixKeyRepository,
    )
}
