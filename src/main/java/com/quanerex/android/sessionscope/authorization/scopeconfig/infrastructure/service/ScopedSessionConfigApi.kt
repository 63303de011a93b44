/*
 * Declares a suspend Retrofit GET endpoint that fetches the scoped-session mobile configuration
 * and wraps the response in a RestClientResult.
 */
package com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.restclient.model.RestClientResult
import com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.domain.ScopedSessionConfigModel
import retrofit2.http.GET

interface ScopedSessionConfigApi {

    /**
     * The path is relative, so it resolves against the base URL of the Retrofit instance that
     * builds this interface.
     */
    @GET("scoped-sessions/mobile-configurations")
    @Authenticated(promptLogin = false)
    suspend fun fetchScopedSessionConfig(): RestClientResult<ScopedSessionConfigModel>
}
