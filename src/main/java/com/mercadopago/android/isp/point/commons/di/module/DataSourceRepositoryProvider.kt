/*
 * Supplies a DataSourceRepository built on the AdviceDataSourceFactory registered in the global
 * service locator, and the scope argument is left unused.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.data.repository.DataSourceRepository
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * Wraps the AdviceDataSourceFactory from the service locator. DomainRepositoryProvider resolves the same
 * AdviceDataSourceFactory key.
 */
internal object DataSourceRepositoryProvider : (DiScope) -> DataSourceRepository {

    override fun invoke(
        scope: DiScope
    ): DataSourceRepository {
        // The locator must hold an AdviceDataSourceFactory binding before invoke runs.
        val dataSource: AdviceDataSourceFactory = DiContainer.serviceLocator.get(AdviceDataSourceFactory::class.java, null)
        // The repository receives the factory itself.
        return DataSourceRepository(dataSource)
    }
}
