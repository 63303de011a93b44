/*
 * Builds a LocalDataSource on top of the DataSourcesRepository registered in the shared
 * DependencyContainer.
 */
package com.mercadopago.android.isp.point.readers.commons.app.di.module

import com.mercadopago.android.isp.point.readers.commons.app.data.repository.local.LocalDataSource
import com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.DataSourcesRepository
import com.mercadopago.selling.di.impl.DependencyContainer

internal object LocalDataSourceProvider : () -> LocalDataSource {
    /**
     * The repository is resolved at invoke time, and each call yields a new data source.
     */
    override fun invoke() = LocalDataSource(DependencyContainer.instance.get(DataSourcesRepository::class.java))
}
