/*
 * Fetches a scope's session expiration by passing the call straight to the TTL data source's
 * service. The RestClientResult comes back unchanged, so the caller must handle both success and
 * failure. The call is suspend, so it has to run inside a coroutine.
 */
package com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.repository

import com.quanerex.android.restclient.model.RestClientResult
import com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.domain.ScopedSessionTTLModel
import com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.source.ScopedSessionTTLDataSource
import com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.source.SessionSource

internal class ScopedSessionRepository(
    private val dataSource: SessionSource = SessionSource(),
    private val ttlDataSource: ScopedSessionTTLDataSource = ScopedSessionTTLDataSource()
) {

    /**
     * Asks the backend for the scope's current expiration (the scope name as the endpoint takes
     * it).
     */
    suspend fun getNewTTL(scopeName: String): RestClientResult<ScopedSessionTTLModel> =
        ttlDataSource.service.fetchExpiration(scopeName)
}
