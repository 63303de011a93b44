/*
 * Builds the data repository from a data source and a remote service, both resolved from the
 * shared dependency container when invoked.
 */
package com.quanerex.android.mpoc.di

import com.quanerex.android.mpoc.datasource.repository.MpocDataRepository
import com.quanerex.android.mpoc.datasource.service.remote.MpocRemoteService
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.network.data.datasource.SellingDataSource

internal object MpocDataRepositoryProvider : () -> MpocDataRepository {
    override fun invoke(): MpocDataRepository {
        // Each cast throws unless the container yields an instance of the named type, so both
        // dependencies must be registered before this runs.
        return DependencyContainer.let { diLocator ->
            MpocDataRepository(
                diLocator.resolve(SellingDataSource::class.java) as SellingDataSource,
                diLocator.resolve(MpocRemoteService::class.java) as MpocRemoteService
            )
        }
    }
}
