package com.quanerex.android.user_blocker.data.repositories

import com.quanerex.android.user_blocker.data.sources.UserBlockerLocalDataSource
import com.quanerex.android.user_blocker.data.sources.UserBlockerRemoteDataSource
import com.quanerex.android.user_blocker.dtos.responses.RedirectResponse
import com.quanerex.android.user_blocker.dtos.responses.ShieldResponse
import com.quanerex.android.user_blocker.utils.NetworkingUtils

/**
 * Both fetches are wrapped by NetworkingUtils.makeServiceCall, so they return a nullable response
 * rather than the raw service result.
 */
class UserBlockerRepositoryImpl(
    private val remoteDataSource: UserBlockerRemoteDataSource,
    private val localDataSource: UserBlockerLocalDataSource,
) : UserBlockerRepository {

    override suspend fun fetchRemoteRedirect(contextId: String?): RedirectResponse? {

        return NetworkingUtils.makeServiceCall {
            // The redirect goes straight to the service, while the shield goes through the data
            // source's getShield.
            remoteDataSource.service.getRedirect(contextId)
        }
    }

    override suspend fun fetchShield(
        flowId: String?,
        contextId: String?,
    ): ShieldResponse? {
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
