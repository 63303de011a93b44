/*
 * Retrofit interface that fetches the expiration of a named scoped session as a
 * ScopedSessionTTLModel wrapped in a RestClientResult.
 */
package com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.restclient.model.RestClientResult
import com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.domain.ScopedSessionTTLModel
import retrofit2.http.GET
import retrofit2.http.Path

interface ScopedSessionService {
    /**
     * scopeName fills {scope_name} in the path, and Retrofit URL-encodes it by default.
     */
    @Authenticated(promptLogin = false)
    @GET("/scoped-sessions/mobile/{scope_name}/expiration")
    suspend fun fetchExpiration(
        @Path("scope_name") scopeName: String
    ): RestClientResult<ScopedSessionTTLModel>
}
