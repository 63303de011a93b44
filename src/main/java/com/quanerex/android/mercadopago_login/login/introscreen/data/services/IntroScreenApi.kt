/*
 * Retrofit interface with one suspending GET to introscreen/restyled that sends site and
 * resolution as query parameters. It returns the raw Response, so callers must check success and
 * the body themselves.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.data.services

import com.quanerex.android.mercadopago_login.login.introscreen.data.models.IntroScreenResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface IntroScreenApi {
    @GET("introscreen/restyled")
    suspend fun get(
        @Query("site") site: String,
        @Query("resolution") resolution: String,
    ): Response<IntroScreenResponse>
}
