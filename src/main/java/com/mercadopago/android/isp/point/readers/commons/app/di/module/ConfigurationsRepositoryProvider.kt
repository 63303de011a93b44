/*
 * Builds the configurations repository from three dependencies resolved out of the shared
 * DependencyContainer: a selling data source, a configurations network data source and the app
 * database source. The object holds no state, so every invoke resolves all three again and
 * constructs a new repository.
 */
package com.mercadopago.android.isp.point.readers.commons.app.di.module

import com.mercadopago.android.isp.point.readers.commons.app.data.database.AppDatabaseDataSource
import com.mercadopago.android.isp.point.readers.commons.app.data.network.ConfigurationsNetworkDataSource
import com.mercadopago.android.isp.point.readers.commons.app.data.repositories.configurations.ConfigurationsRepositoryImpl
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.network.data.datasource.SellingDataSource

internal object ConfigurationsRepositoryProvider : () -> ConfigurationsRepositoryImpl {
    /**
     * Arguments are passed by position, so their order must match the ConfigurationsRepositoryImpl
     * constructor.
     */
    override fun invoke() = ConfigurationsRepositoryImpl(
        DependencyContainer.instance.get(SellingDataSource::class.java),
        DependencyContainer.instance.get(ConfigurationsNetworkDataSource::class.java),
        DependencyContainer.instance.get(AppDatabaseDataSource::class.java)
    )
}
