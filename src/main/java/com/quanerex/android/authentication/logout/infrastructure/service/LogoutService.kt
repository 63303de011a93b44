/*
 * Declares a Retrofit POST call that sends a logout request body to the server.
 */
package com.quanerex.android.authentication.logout.infrastructure.service

import com.quanerex.android.authentication.logout.domain.model.LogoutRequestBody
import com.quanerex.android.authentication.logout.domain.model.LogoutResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit Interface Declaration for HTTP requests to logout service.
 */
internal interface LogoutService {

    /**
     * Declared nullable, so Retrofit returns null rather than failing when the response has no
     * body, such as a 204.
     */
    @POST(LOGOUT_PATH_NAME)
    suspend fun logout(@Body body: LogoutRequestBody): LogoutResponseBody?

    companion object {
        private const val LOGOUT_PATH_NAME = "auth/logout/mobile"
    }
}
