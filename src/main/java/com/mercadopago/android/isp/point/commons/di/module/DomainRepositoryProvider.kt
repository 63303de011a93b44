/*
 * Supplies a DomainRepository built directly on the AdviceDataSourceFactory from the global
 * service locator, leaving the scope argument unused.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.domain.repository.DomainRepository
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * Wraps the AdviceDataSourceFactory from the service locator. DataSourceRepositoryProvider and
 * PixKeyDataSourceProvider resolve the same key.
 */
internal object DomainRepositoryProvider : (DiScope) -> DomainRepository {

    override fun invoke(
        scope: DiScope
    ): DomainRepository {
        // The factory binding must exist before invoke runs, and DomainRepository receives the
        // factory itself rather than anything built from it.
        val dataSource: AdviceDataSourceFactory = DiContainer.serviceLocator.get(AdviceDataSourceFactory::class.java, null)
        return DomainRepository(dataSource)
    }

}
