package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.data.repository.DataSourceRepository
import com.mercadopago.payment.flow.fcu.core.datasources.DataSource
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * Wraps the DataSource from the service locator. DomainRepositoryProvider resolves the same
 * DataSource key.
 */
internal object DataSourceRepositoryProvider : (DiScope) -> DataSourceRepository {

    override fun invoke(
        scope: DiScope
    ): DataSourceRepository {
        val dataSource: DataSource = DiContainer.serviceLocator.get(DataSource::class.java, null)
        return DataSourceRepository(dataSource)
    }
}
