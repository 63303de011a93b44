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
    val remoteDataSource: UserBlockerRemoteDataSource,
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

    /**
     * Keeps the redirect deeplink of the current user for [expirationInSeconds] seconds, the
     * window in which a start only tracks the cached redirect.
     */
    fun saveRemoteDeeplink(expirationInSeconds: Long, deeplink: String) {
        localDataSource.saveRedirectData(expirationInSeconds, deeplink)
    }

    /**
     * Sets whether the next check runs in the background (no blocker pending) or launches the
     * blocker screen.
     */
    fun setAsync(isAsync: Boolean = true) {
        localDataSource.setAsyncMode(isAsync)
    }

    /**
     * Drops the shared instance, so the next factory call builds a new one.
     */
    fun reset() {
        synchronized(UserBlockerRepositoryImpl) {
            if (instance === this) instance = null
        }
    }

    companion object {
        // Shared instance, set when the factory first creates the repository
        @Volatile
        var instance: UserBlockerRepositoryImpl? = null
    }
}
