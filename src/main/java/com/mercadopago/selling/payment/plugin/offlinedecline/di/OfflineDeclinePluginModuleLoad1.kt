/*
 * Builds the OfflineDeclineRemoteDataSource from the OfflineDeclineService and the shared
 * NetworkDataSource.
 */
package com.mercadopago.selling.payment.plugin.offlinedecline.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.network.data.datasource.NetworkDataSource
import com.mercadopago.selling.payment.plugin.offlinedecline.data.remote.datasource.OfflineDeclineRemoteDataSource
import com.mercadopago.selling.payment.plugin.offlinedecline.data.remote.service.OfflineDeclineService

internal object OfflineDeclinePluginModuleLoad1 : Function0<OfflineDeclineRemoteDataSource> {
    override fun invoke(): OfflineDeclineRemoteDataSource {
        // Both lookups run on each invoke, so OfflineDeclineService and NetworkDataSource must
        // already be resolvable in the locator.
        return OfflineDeclineRemoteDataSource(ServiceLocator.instance.get(OfflineDeclineService::class.java), ServiceLocator.instance.get(
            NetworkDataSource::class.java))
    }
}
