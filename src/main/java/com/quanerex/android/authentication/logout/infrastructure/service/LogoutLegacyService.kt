/*
 * Declares a Retrofit DELETE call that ends a session, passing the access token in the query
 * string.
 */
package com.quanerex.android.authentication.logout.infrastructure.service

import com.quanerex.android.authentication.logout.domain.model.LogoutLegacyResponseBody
import retrofit2.http.DELETE
import retrofit2.http.Query

/**
 * Retrofit Interface Declaration for HTTP requests to logout legacy service.
 */
internal interface LogoutLegacyService {

    /**
     * Relative path, resolved against the configured Retrofit base URL.
     */
    @DELETE(PATH_NAME)
    suspend fun logout(@Query("access_token") accessToken: String): LogoutLegacyResponseBody

    companion object {
        private const val PATH_NAME = "mobile_authentications"
    }
}
