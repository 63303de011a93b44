/*
 * Builds OfflineDeclineRepositoryImpl by combining the remote data source with the mapper, both
 * resolved from the service locator.
 */
package com.mercadopago.selling.payment.plugin.offlinedecline.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.offlinedecline.data.mapper.OfflineDeclineMapper
import com.mercadopago.selling.payment.plugin.offlinedecline.data.remote.datasource.OfflineDeclineRemoteDataSource
import com.mercadopago.selling.payment.plugin.offlinedecline.data.repository.OfflineDeclineRepositoryImpl

internal object OfflineDeclinePluginModuleLoad3 : Function0<OfflineDeclineRepositoryImpl> {
    /**
     * The concrete implementation type is returned here, while OfflineDeclinePluginModuleLoad4
     * asks the locator for the OfflineDeclineRepository interface.
     */
    override fun invoke(): OfflineDeclineRepositoryImpl {
        return OfflineDeclineRepositoryImpl(ServiceLocator.instance.get(OfflineDeclineRemoteDataSource::class.java), ServiceLocator.instance.get(
            OfflineDeclineMapper::class.java))
    }
}
