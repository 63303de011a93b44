/*
 * Builds the polling repository on a data source and a mapper: it fetches the long-polling
 * response remotely and returns it converted to the domain model.
 */
package com.quanerex.android.cash_rails.business_component.polling.data

import com.quanerex.android.cash_rails.business_component.polling.data.mapper.PollingDataMapper
import com.quanerex.android.cash_rails.business_component.polling.data.remote.PollingRemoteDataSourceImpl
import com.quanerex.android.cash_rails.business_component.polling.data.source.PollingDataSource
import com.quanerex.android.cash_rails.business_component.polling.domain.model.PollingResponseDomain
import com.quanerex.android.cash_rails.business_component.polling.domain.repository.PollingRepository

internal class PollingRepositoryImpl(
    private val remoteDataSource: PollingDataSource,
    private val pollingDataMapper: PollingDataMapper
) : PollingRepository {

    suspend fun getPollingData(): PollingResponseDomain {
        // The cast requires the injected source to be PollingRemoteDataSourceImpl, since only it
        // declares getPolling; any other implementation fails here with ClassCastException, and
        // errors from getPolling propagate unchanged.
        val remoteData = (remoteDataSource as PollingRemoteDataSourceImpl).getPolling()
        return pollingDataMapper.map(remoteData)
    }
}
