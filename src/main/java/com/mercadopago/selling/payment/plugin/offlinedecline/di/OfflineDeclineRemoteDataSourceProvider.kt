/*
 * Builds the offline decline remote data source from the OfflineDeclineService and the
 * NetworkDataSource resolved from ServiceLocator. The service is looked up first, before the
 * network source, and both must be registered before invoke runs.
 */
package com.mercadopago.selling.payment.plugin.offlinedecline.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.network.data.datasource.NetworkDataSource
import com.mercadopago.selling.payment.plugin.offlinedecline.data.remote.datasource.OfflineDeclineRemoteDataSource
import com.mercadopago.selling.payment.plugin.offlinedecline.data.remote.service.OfflineDeclineService

internal object OfflineDeclineRemoteDataSourceProvider : () -> OfflineDeclineRemoteDataSource {
    override fun invoke() = OfflineDeclineRemoteDataSource(
        offlineDeclineService = ServiceLocator.resolve(OfflineDeclineService::class.java),
        networkDataSource = ServiceLocator.resolve(NetworkDataSource::class.java)
    )
}
