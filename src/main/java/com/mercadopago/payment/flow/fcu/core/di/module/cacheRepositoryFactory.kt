/*
 * Supplies a CacheRepository wired to the CacheDataSource registered in
 * DiContainer.serviceLocator.
 */
package com.mercadopago.payment.flow.fcu.core.di.module

import com.mercadopago.payment.flow.fcu.core.datasources.CacheDataSource
import com.mercadopago.payment.flow.fcu.core.repositories.impls.CacheRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * Each call builds a new repository. A missing or mistyped CacheDataSource registration throws at
 * the cast.
 */
internal val cacheRepositoryFactory: (DiScope) -> CacheRepository = {
    CacheRepository(
        cacheDataSource = DiContainer.serviceLocator.resolve(CacheDataSource::class.java, null) as CacheDataSource
    )
}
