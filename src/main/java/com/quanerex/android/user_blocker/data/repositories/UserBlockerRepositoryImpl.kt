package com.quanerex.android.user_blocker.data.repositories

import com.quanerex.android.user_blocker.data.sources.UserBlockerLocalDataSource
import com.quanerex.android.user_blocker.data.sources.UserBlockerRemoteDataSource
import com.quanerex.android.user_blocker.data.BlockerResult
import com.quanerex.android.user_blocker.utils.NetworkingUtils

/**
 * Both fetches are wrapped by NetworkingUtils.makeServiceCall, so they return a BlockerResult
 * rather than the raw service result.
 */
class UserBlockerRepositoryImpl(
    private val remoteDataSource: UserBlockerRemoteDataSource,
    private val localDataSource: UserBlockerLocalDataSource,
) : UserBlockerRepository {

    override suspend fun fetchRemoteRedirect(contextId: String?): BlockerResult {

        return NetworkingUtils.makeServiceCall {
            // The redirect goes straight to the service, while the shield goes through the data
            // source's getShield.
            remoteDataSource.userBlockerService.getRedirect(contextId)
        }
    }

    override suspend fun fetchShield(
        flowId: String?,
        contextId: String?,
    ): BlockerResult {
        return NetworkingUtils.makeServiceCall {
            remoteDataSource.getShield(flowId, contextId)
        }
    }


    companion object {
        // Shared instance, set when the factory first creates the repository
        @Volatile
        var instance: UserBlockerRepositoryImpl? = null
    }
}
