/*
 * Hands callers the network status flow held by the repository, reading it on the injected
 * dispatcher.
 */
package com.quanerex.android.cash_rails.commons.networkstatus.domain

import com.quanerex.android.cash_rails.commons.networkstatus.data.NetworkStatusProviderImpl
import com.quanerex.android.cash_rails.commons.networkstatus.domain.model.NetworkStatus
import com.quanerex.android.cash_rails.commons.networkstatus.domain.repository.NetworkStatusRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

/**
 * A use case that returns the network status.
 *
 * @param provider Provides the network status.
 */
class GetNetworkStatusUseCase(private val provider: NetworkStatusRepository, private val defaultDispatcher: CoroutineDispatcher) {
    /**
     * The repository must be a NetworkStatusProviderImpl, or the cast throws ClassCastException.
     * withContext covers only the property read, and the returned Flow is collected in the
     * collector's own context.
     */
    suspend operator fun invoke(): Flow<NetworkStatus> = withContext(defaultDispatcher) {
        (provider as NetworkStatusProviderImpl).networkStatus
    }
}
