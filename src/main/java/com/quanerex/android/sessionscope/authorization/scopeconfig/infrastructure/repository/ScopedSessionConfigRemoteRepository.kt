/*
 * Fetches the scoped session configuration from the remote data source's service and returns its
 * RestClientResult, running the request on an IO context and retrying failures through a
 * per-repository retry policy.
 */
package com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.repository

import com.quanerex.android.restclient.model.RestClientResult
import com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.domain.ScopedSessionConfigModel
import com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.source.ScopedSessionConfigRemoteDataSource
import com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.utils.RestClientResultRetry
import com.quanerex.android.sessionscope.authorization.utils.AuthorizationHelper
import com.quanerex.android.sessionscope.authorization.utils.DefaultAuthorizationHelper
import kotlinx.coroutines.withContext

internal class ScopedSessionConfigRemoteRepository(
    private val dataSource: ScopedSessionConfigRemoteDataSource = ScopedSessionConfigRemoteDataSource(),
    private val dispatcherProvider: AuthorizationHelper = DefaultAuthorizationHelper()
) {
    /**
     * Created once per repository and shared by every getScopedSessionConfig call.
     */
    private val retryPolicy: RestClientResultRetry = RestClientResultRetry()
    suspend fun getScopedSessionConfig(): RestClientResult<ScopedSessionConfigModel> {
        // The whole retry loop, delays included, runs in the helper's IO context, and the caller
        // resumes with the final result.
        return withContext(dispatcherProvider.getIO()) {
            // Up to 3 attempts, delays between 100 ms and 10000 ms
            retryPolicy.executeAndRetryOnFailure(3, 100L, 10000L) {
                dataSource.service.fetchScopedSessionConfig()
            }
        }
    }
}
