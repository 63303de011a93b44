/*
 * Declares a Retrofit endpoint that POSTs a BindSessionBody as the request body to the relative
 * path bind_session.
 */
package com.quanerex.android.security_two_fa.totpinapp.bindingsession.infrastructure.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.security_two_fa.totpinapp.bindingsession.data.entities.BindSessionBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface BindSessionService {

    /**
     * Response<Void> carries only the status and headers, and as a suspend function it must be
     * called from a coroutine.
     */
    @Authenticated
    @POST("bind_session")
    suspend fun bindSession(@Body body: BindSessionBody): Response<Void>
}
