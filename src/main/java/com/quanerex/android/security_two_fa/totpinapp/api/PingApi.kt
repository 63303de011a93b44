/*
 * Sends a GET to the server root that asks caches to revalidate, returning the bodiless response
 * so callers can read its status.
 */
package com.quanerex.android.security_two_fa.totpinapp.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers

interface PingApi {
    @GET("/")
    @Headers("$CACHE_CONTROL")
    suspend fun ping(): Response<Void>?

    companion object {
        private const val CACHE_CONTROL = "Cache-Control: no-cache"
    }
}
