/*
 * Creates a LoggerRemoteRepository on each call from three container-resolved dependencies: the
 * network data source, the remote service and the local data source.
 */
package com.mercadopago.android.isp.mpoc.mpp.di

import com.quanerex.android.mpoc.datasource.MpocLocalDataSource
import com.quanerex.android.mpoc.datasource.repository.logger.LoggerRemoteRepository
import com.quanerex.android.mpoc.datasource.service.remote.MpocRemoteService
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.network.data.datasource.NetworkDataSource

internal object LoggerRemoteRepositoryProvider : () -> LoggerRemoteRepository {
    override fun invoke(): LoggerRemoteRepository {
        val container = DependencyContainer.instance
        // The arguments are positional, so their order must track the LoggerRemoteRepository
        // constructor's parameter order.
        return LoggerRemoteRepository(
            container.get(NetworkDataSource::class.java),
            container.get(MpocRemoteService::class.java),
            container.get(MpocLocalDataSource::class.java),
        )
    }
}
