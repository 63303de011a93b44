/*
 * Sends a session's challenge response to the remote data source as a transaction update,
 * switching to the injected background dispatcher for the network call.
 */
package com.quanerex.android.login.challenges.infrastructure.repository

import com.quanerex.android.login.api.data.ChallengeResponseResource
import com.quanerex.android.login.challenges.domain.dispatcher.Dispatcher
import com.quanerex.android.login.challenges.domain.repository.ChallengeRepository
import com.quanerex.android.login.challenges.network.data.source.LoginRemoteDataSource
import com.quanerex.android.login.challenges.network.networking.mapper.NetworkErrorMapper
import kotlinx.coroutines.withContext

class LoginRepositoryImpl constructor(
    private val remoteDataSource: LoginRemoteDataSource,
    private val baseSchedulerProvider: Dispatcher,
    private val networkErrorMapper: NetworkErrorMapper
) : ChallengeRepository {

    /**
     * withContext suspends the caller until the remote call ends, then returns that call's result;
     * any exception from the data source is rethrown to the caller.
     */
    override suspend fun updateTransaction(sessionId: String, resource: ChallengeResponseResource) = withContext(baseSchedulerProvider.backgroundDispatcher()) {
        remoteDataSource.updateTransaction(sessionId, resource)
    }
}
